package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import araFactory.ARAMessageFactory;
import com.pg.client.common.MessageInputStream;
import com.pg.client.common.MessageOutputStream;
import com.pg.client.connection.Frame;
import common.messages.AvatarDetails;
import common.messages.LoginSuccessUserProfile;
import common.messages.UserAvatarInfo;
import common.messages.UserPersonalInfo;
import common.messages.UserProfile;
import java.io.IOException;
import java.util.Vector;
import messages.PlayBalance;
import messages.RealBalance;
import messages.ResponseUserBalanceInfo;
import messages.TourneyCurrencyBalance;
import org.junit.Test;
import pgsharedMessageFactory.PGSharedMessageFactory;

/**
 * Round trips through the two shared factories the way the connection does it: the message is
 * written with putObject into the client's output stream and read back from a frame carrying its
 * class id.
 */
public class SharedMessageFactoriesTest {

    private static Message roundTrip(PGMessageFactory factory, Message message) throws IOException {
        MessageOutputStream out = new MessageOutputStream() { };
        factory.putObject(message, out);
        int classId = factory.getClassId(message.getClass());
        assertTrue(classId != 0);
        MessageInputStream in = new MessageInputStream(new Frame(out.toByteArray(), classId, 7)) { };
        return factory.getMessageObject(in, classId, 7);
    }

    @Test
    public void loginProfileKeepsNestedProfileAvatarAndPersonalInfo() throws IOException {
        UserPersonalInfo personal = new UserPersonalInfo();
        personal.setCountry("DE");
        Vector avatars = new Vector();
        avatars.add(new AvatarDetails((byte) 1, "lion.png", "/avatars/"));
        avatars.add(new AvatarDetails((byte) 2, "owl.png", "/custom/"));
        UserAvatarInfo avatar = new UserAvatarInfo();
        avatar.setAvatarId(12);
        avatar.setIsCustomEnabled(true);
        avatar.setAvatarDetails(avatars);
        UserProfile profile = new UserProfile();
        profile.setLoginId("player1");
        profile.setScreenName("Player One");
        profile.setAccountCurrencyCode("EUR");
        profile.setAccountStatus((byte) 3);
        profile.setIsValidated(true);
        profile.setWebMasterId(4711);
        profile.setEncProfile(new byte[] {9, 8, 7});
        profile.setUserInfo(personal);
        profile.setAvatarInfo(avatar);

        LoginSuccessUserProfile read = (LoginSuccessUserProfile) roundTrip(
                new PGSharedMessageFactory(), new LoginSuccessUserProfile(41, profile));

        assertEquals(41, read.getMsgNumber());
        assertEquals(7, read.getReqServerPeerId());
        UserProfile p = read.getUserProfile();
        assertEquals("player1", p.getLoginId());
        assertEquals("Player One", p.getScreenName());
        assertEquals("EUR", p.getAccountCurrencyCode());
        assertEquals(3, p.getAccountStatus());
        assertTrue(p.getIsValidated());
        assertEquals(4711, p.getWebMasterId());
        assertArrayEquals(new byte[] {9, 8, 7}, p.getEncProfile());
        assertEquals("DE", p.getUserInfo().getCountry());
        assertEquals(12, p.getAvatarInfo().getAvatarId());
        assertTrue(p.getAvatarInfo().getIsCustomEnabled());
        Vector details = p.getAvatarInfo().getAvatarDetails();
        assertEquals(2, details.size());
        AvatarDetails second = (AvatarDetails) details.get(1);
        assertEquals(2, second.getAvatarStatus());
        assertEquals("owl.png", second.getAvatarImageName());
        assertEquals("/custom/", second.getAvatarImagePath());
    }

    @Test
    public void balanceResponseKeepsNestedBalancesAndRestrictedList() throws IOException {
        Vector restricted = new Vector();
        restricted.add(Long.valueOf(500L));
        restricted.add(Long.valueOf(250L));
        ResponseUserBalanceInfo sent = new ResponseUserBalanceInfo(5,
                new PlayBalance(100000L),
                new RealBalance(12345L, "USD", 12000L, restricted, 300L),
                new TourneyCurrencyBalance(800L, "T$"));

        ResponseUserBalanceInfo read = (ResponseUserBalanceInfo) roundTrip(new ARAMessageFactory(), sent);

        assertEquals(5, read.getMsgNumber());
        assertEquals(100000L, read.getPlayBalance().getChips());
        RealBalance real = read.getRealBalance();
        assertEquals(12345L, real.getAccountBalance());
        assertEquals("USD", real.getAccountCurrency());
        assertEquals(12000L, real.getCashOutableBalance());
        assertEquals(300L, real.getPayPalBalance());
        assertEquals(restricted, real.getRestrictedBalance());
        assertEquals(800L, read.getTourneyCurrencyBalance().getTourneyCurrencyBalance());
        assertEquals("T$", read.getTourneyCurrencyBalance().getTourneyCurrencyType());
    }
}
