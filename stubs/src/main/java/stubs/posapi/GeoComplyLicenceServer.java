// Stand-in for: GeoComply's licence and decryption server, which the PosAPI hands the client's encrypted
// geolocation packet to (GeoLocation.svc/detection). No licence can be had on this machine,
// so every packet is refused: the location stays unverified, whatever the packet says.
package stubs.posapi;

final class GeoComplyLicenceServer {
    /** Error code the PosAPI stand-in passes on when a packet is refused for its licence. */
    static final int LICENCE_REFUSED = 1004;

    private GeoComplyLicenceServer() {}

    /** The refusal reason for a packet sent under licenceCode; never null: no licence is valid here. */
    static String refuse(String licenceCode, String packet) {
        return "licence " + licenceCode + " refused: no GeoComply licence is valid on this machine";
    }
}
