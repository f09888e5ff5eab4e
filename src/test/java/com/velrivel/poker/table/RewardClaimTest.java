package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * Reward surfacing, the claim: when alice's challenge is complete (status 3 in the server data), its card at the table
 * offers the reward's claim; pressing it claims on the server (RequestClaimReward) and the card shows the reward's message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardClaimTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        java.nio.file.Path data = TableHost.serverData("table-reward-claim-test", root -> {
            for (com.google.gson.JsonElement u : root.getAsJsonArray("users")) {
                if (!"alice".equals(u.getAsJsonObject().get("loginId").getAsString())) continue;
                com.google.gson.JsonObject c = u.getAsJsonObject().getAsJsonArray("challenges").get(0).getAsJsonObject();
                c.addProperty("status", 3);
                c.addProperty("progressInPerc", 100);
                c.addProperty("challengeCompletionTime", System.currentTimeMillis());
                c.addProperty("rewardClaimCompletionExpiryTime", 7);
                c.addProperty("challengeGericRewardMessage", "Claim your $5");
                c.addProperty("rewardType", "CASH");
                c.addProperty("rewardMessage", "$5 cash added");
            }
        });
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(data, "table-reward-claim-test-config",
                "rewards_surfacing_state", 1, "non_gaming_disabled", false), new File("target/table-reward-claim-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void aCompletedChallengeIsClaimedAtTheTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("at Hudson, challenges registered: " + stubs.poker.rewardsLog(), TableHost.aliceAtHudsonWithChallenges(host, stubs));
        assertTrue("completed challenge card: " + TableHost.allTexts(host),
                host.until(() -> TableHost.texts(host, "challenge_tv2").contains("Claim your $5"), 20_000));
        assertTrue("claim pressed, claimed on the server: " + stubs.poker.rewardsLog(), TableHost.pressChallengeButton(host, stubs, "alice claim weekly-hands-50 100"));
        assertTrue("reward shown: " + TableHost.allTexts(host), host.until(() -> TableHost.texts(host, "challenge_tv2").contains("$5 cash added"), 10_000));
        host.closeAll();
    }
}
