package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pg.client.common.PokerMessageInputStream;
import com.pg.client.common.PokerMessageOutputStream;
import com.pg.client.connection.Frame;
import fenviRa.PokerMessageFactory;
import java.io.IOException;
import java.util.List;
import java.util.Vector;
import lanviBex.PCLServiceSerializer;
import messages.CurrentPlayerMTCTRegistrations;
import messages.HandShakeResponse;
import messages.LSTableInfoDetails;
import messages.MessageOnTable;
import messages.NotificationMessage;
import messages.PPFont;
import messages.ResponeClaimReward;
import messages.ResponseTableInfoDetailsList;
import org.junit.Test;
import pelroVel.PelroVel;
import quameTra.NotificationServiceSerializer;
import RalviVo.PokerLobbyMessageFactory;

/**
 * Round trips through the protocol factories the way the poker connection does it: putObject into
 * the connection's output stream, then getMessageObject from a frame carrying the class id.
 */
public class MessageFactoriesTest {

    private static Message roundTrip(PGMessageFactory factory, Message message) throws IOException {
        PokerMessageOutputStream out = new PokerMessageOutputStream(null);
        factory.putObject(message, out);
        int classId = factory.getClassId(message.getClass());
        assertTrue(classId != 0);
        Frame frame = new Frame(out.toByteArray(), classId, 9);
        return factory.getMessageObject(new PokerMessageInputStream(null, frame), classId, 9);
    }

    private static Vector params(Object... values) {
        Vector v = new Vector();
        for (Object o : values) v.add(o);
        return v;
    }

    @Test
    public void pokerFactoryKeepsTableMessageWithNestedFontAndTemplateText() throws IOException {
        PPFont font = new PPFont();
        font.setName("Arial");
        font.setColor("#ff0000");
        font.setSize(14);
        font.setBold(true);
        font.setUnderline(true);
        StringEx text = new StringEx(5021, params("Alice", 250), true);
        MessageOnTable msg = new MessageOnTable(12, text, 3, 4, font, "http://127.0.0.1/info", 77, 2);

        MessageOnTable read = (MessageOnTable) roundTrip(new PokerMessageFactory(), msg);

        assertEquals(12, read.getMsgNumber());
        assertEquals(9, read.getReqServerPeerId());
        assertEquals(text, read.getMsgText());
        assertEquals("Arial", read.getFont().getName());
        assertEquals("#ff0000", read.getFont().getColor());
        assertEquals(14, read.getFont().getSize());
        assertTrue(read.getFont().getBold());
        assertFalse(read.getFont().getItalic());
        assertTrue(read.getFont().getUnderline());
        assertEquals("http://127.0.0.1/info", read.getUrl());
        assertEquals(77, read.getTableInfoId());
        assertEquals(2, read.getStatus());
        assertEquals(3, read.getX_coord());
        assertEquals(4, read.getY_coord());
    }

    @Test
    public void lobbyFactoryKeepsTableListWithNestedTablesAndTheirTabIds() throws IOException {
        LSTableInfoDetails table = new LSTableInfoDetails();
        table.setTableInfoId(1001);
        table.setGameTypeId((byte) 2);
        table.setSmallBlind(50);
        table.setTabIds(params(3, 8));
        table.setTrnyChips(1500L);
        ResponseTableInfoDetailsList msg = new ResponseTableInfoDetailsList(
                21, 123456789L, true, params(table), params(1002, 1003), false);

        ResponseTableInfoDetailsList read =
                (ResponseTableInfoDetailsList) roundTrip(new PokerLobbyMessageFactory(), msg);

        assertEquals(21, read.getMsgNumber());
        assertEquals(123456789L, read.getSnapShotTimeInNanos());
        assertTrue(read.getFullUpdate());
        assertFalse(read.getClearAllTabIdSnapShots());
        assertEquals(params(1002, 1003), read.getDeletedTableInfos());
        List tables = read.getTableInfos();
        assertEquals(1, tables.size());
        LSTableInfoDetails t = (LSTableInfoDetails) tables.get(0);
        assertEquals(1001, t.getTableInfoId());
        assertEquals(2, t.getGameTypeId());
        assertEquals(50, t.getSmallBlind());
        assertEquals(params(3, 8), t.getTabIds());
        assertEquals(1500L, t.getTrnyChips());
    }

    @Test
    public void pokerFactoryWritesALeadingNullOfANumberListAsZero() throws IOException {
        CurrentPlayerMTCTRegistrations msg = new CurrentPlayerMTCTRegistrations();
        msg.setFavouriteMtctIdList(params(null, 40090));

        CurrentPlayerMTCTRegistrations read = (CurrentPlayerMTCTRegistrations) roundTrip(new PokerMessageFactory(), msg);

        assertEquals(params(0, 40090), read.getFavouriteMtctIdList());
    }

    @Test
    public void connectionFactoryKeepsHandShakeResponseWithTemplateText() throws IOException {
        StringEx desc = new StringEx(17, params("srv", 5L), false);
        HandShakeResponse msg = new HandShakeResponse();
        msg.setMsgNumber(3);
        msg.setResponseId(1);
        msg.setSessionKey("key-1");
        msg.setDesc(desc);
        msg.setEffectiveLanguage("en");
        msg.setProductCurrencyCode("USD");
        msg.setServerType((byte) 4);
        msg.setShowCaptcha(true);

        HandShakeResponse read = (HandShakeResponse) roundTrip(new PelroVel(), msg);

        assertEquals(3, read.getMsgNumber());
        assertEquals(1, read.getResponseId());
        assertEquals("key-1", read.getSessionKey());
        assertEquals(desc, read.getDesc());
        assertEquals("en", read.getEffectiveLanguage());
        assertEquals("USD", read.getProductCurrencyCode());
        assertEquals(4, read.getServerType());
        assertTrue(read.getShowCaptcha());
    }

    @Test
    public void connectionFactoryKeepsTemplateTextWithATemplateParameter() throws IOException {
        StringEx desc = new StringEx(17, params("srv", new StringEx(18, params("EUR"), false)), false);
        HandShakeResponse msg = new HandShakeResponse();
        msg.setMsgNumber(4);
        msg.setResponseId(1);
        msg.setSessionKey("key-2");
        msg.setDesc(desc);
        msg.setEffectiveLanguage("en");
        msg.setProductCurrencyCode("EUR");

        HandShakeResponse read = (HandShakeResponse) roundTrip(new PelroVel(), msg);

        assertEquals(desc, read.getDesc());
        assertEquals("EUR", read.getProductCurrencyCode());
    }

    @Test
    public void pclSerializerKeepsClaimRewardResponse() throws IOException {
        ResponeClaimReward msg = new ResponeClaimReward();
        msg.setMsgNumber(8);
        msg.setChallengeBindingName("weekly");
        msg.setResponseCode(-2);
        msg.setRewardType("cash");
        msg.setRewardMessage(null);

        ResponeClaimReward read = (ResponeClaimReward) roundTrip(new PCLServiceSerializer(), msg);

        assertEquals(8, read.getMsgNumber());
        assertEquals("weekly", read.getChallengeBindingName());
        assertEquals(-2, read.getResponseCode());
        assertEquals("cash", read.getRewardType());
        assertNull(read.getRewardMessage());
    }

    @Test
    public void notificationSerializerKeepsNotification() throws IOException {
        NotificationMessage msg = new NotificationMessage(5, "payload", "promo", "Spring", "12:00", 9876543210L, 1);

        NotificationMessage read = (NotificationMessage) roundTrip(new NotificationServiceSerializer(), msg);

        assertEquals(5, read.getMsgNumber());
        assertEquals("payload", read.getPl());
        assertEquals("promo", read.getType());
        assertEquals("Spring", read.getName());
        assertEquals("12:00", read.getTime());
        assertEquals(9876543210L, read.getId());
        assertEquals(1, read.getToast());
    }
}
