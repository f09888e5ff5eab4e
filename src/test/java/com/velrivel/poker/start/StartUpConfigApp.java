package com.velrivel.poker.start;

import com.zenrino.app.VelriVelApplication;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.UnaryOperator;

/**
 * The manifest's application with its start-up config (assets/localconfig.json) edited by the test before the app
 * reads it: use with {@code @Config(application = StartUpConfigApp.class)} and set {@link #edit} in @BeforeClass.
 */
public class StartUpConfigApp extends VelriVelApplication {
    public static volatile UnaryOperator<String> edit = UnaryOperator.identity();

    @Override protected IFactoryClub createFactoryClub() {
        IFactoryClub c = super.createFactoryClub();
        DroidNativeUtilityFactory assets = new DroidNativeUtilityFactory(this) {
            @Override public InputStream openAssetStream(String name) {
                InputStream in = super.openAssetStream(name);
                if (!name.equals("localconfig.json")) return in;
                try (InputStream i = in) {
                    String json = new String(i.readAllBytes(), StandardCharsets.UTF_8);
                    return new ByteArrayInputStream(edit.apply(json).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        return new FactoryClubContainer(c.configFactory(), c.stateFactory(), c.containerFactory(), c.activityOptionsFactory(),
                c.viewFactory(), c.dialogContainerFactory(), assets, c.primitiveFactory(), c.resourceIdFactory(), c.animationFactory());
    }

    /** text with from replaced by to; fails if from is not there. */
    static String replace(String text, String from, String to) {
        if (!text.contains(from)) throw new IllegalStateException("localconfig.json has no " + from);
        return text.replace(from, to);
    }
}
