/*
 * Bundles four untyped lists for one player into one message: registered MTCTs, favourite MTCT
 * ids, alerts and unregistered MTCTs. Both filled constructors store the list references directly,
 * with no copy or null check. Only the numbered one passes a message number to Message, and the
 * setters replace a reference outright. toString writes every field in a fixed order, each after a
 * short tag, and _getMessageName returns the class's name constant.
 */
package messages;

import common.Message;

import java.util.List;

public class CurrentPlayerMTCTRegistrations extends Message {

    private static final String MESSAGE_NAME = "CurrentPlayerMTCTRegistrations";

    /**
     * Raw List fields: nothing here fixes their element type, so readers must cast, and the caller
     * still holds the same list objects.
     */
    private List registredMtcts;
    private List favouriteMtctIdList;
    private List alerts;
    private List unregisteredMtcts;

    public CurrentPlayerMTCTRegistrations() {
    }

    /**
     * All four list parameters share the type List, so a swapped argument order still compiles;
     * the order must match registered, favourite ids, alerts, unregistered.
     */
    public CurrentPlayerMTCTRegistrations(int msgNumber, List registredMtcts, List favouriteMtctIdList, List alerts,
            List unregisteredMtcts) {
        super(msgNumber);
        this.registredMtcts = registredMtcts;
        this.favouriteMtctIdList = favouriteMtctIdList;
        this.alerts = alerts;
        this.unregisteredMtcts = unregisteredMtcts;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public CurrentPlayerMTCTRegistrations(List registredMtcts, List favouriteMtctIdList, List alerts,
            List unregisteredMtcts) {
        this.registredMtcts = registredMtcts;
        this.favouriteMtctIdList = favouriteMtctIdList;
        this.alerts = alerts;
        this.unregisteredMtcts = unregisteredMtcts;
    }

    /**
     * @return Returns the registredMtcts.
     */
    public List getRegistredMtcts() {
        return registredMtcts;
    }

    /**
     * @param registredMtcts
     *            The registredMtcts to set.
     */
    public void setRegistredMtcts(List registredMtcts) {
        this.registredMtcts = registredMtcts;
    }

    /**
     * @return Returns the favouriteMtctIdList.
     */
    public List getFavouriteMtctIdList() {
        return favouriteMtctIdList;
    }

    /**
     * @param favouriteMtctIdList
     *            The favouriteMtctIdList to set.
     */
    public void setFavouriteMtctIdList(List favouriteMtctIdList) {
        this.favouriteMtctIdList = favouriteMtctIdList;
    }

    /**
     * @return Returns the alerts.
     */
    public List getAlerts() {
        return alerts;
    }

    /**
     * @param alerts
     *            The alerts to set.
     */
    public void setAlerts(List alerts) {
        this.alerts = alerts;
    }

    /**
     * @return Returns the unregisteredMtcts.
     */
    public List getUnregisteredMtcts() {
        return unregisteredMtcts;
    }

    /**
     * @param unregisteredMtcts
     *            The unregisteredMtcts to set.
     */
    public void setUnregisteredMtcts(List unregisteredMtcts) {
        this.unregisteredMtcts = unregisteredMtcts;
    }

    @Override
    public String toString() {
        // Each list is shown by its own toString, so favourite ids 10 and 12 give |fMIL-[10, 12]
        // and a null list gives null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|rM-").append(registredMtcts);
        buffer.append("|fMIL-").append(favouriteMtctIdList);
        buffer.append("|a-").append(alerts);
        buffer.append("|uM-").append(unregisteredMtcts);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
