/*
 * Maps dialog presenters to the container classes that show them. A subclass fills map in setup(),
 * keyed by the string in each presenter class's DialogIdTag annotation.
 * createDialogInstanceForClass reads that tag, looks up the class and instantiates it reflectively
 * through ObjectUtils. One factory is registered statically so that containerForPresenter can be
 * called from anywhere.
 */
package com.zenrino.factories.impl;

import com.zenrino.ui.dialog.IDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDialogContainerFactory {
    private static BaseDialogContainerFactory instance;
    final protected Map<String, Class<? extends IDialogContainer>> map;

    /**
     * setup() runs inside this constructor, before any subclass field initializers, so a
     * subclass's setup must rely only on map and not on its own fields.
     */
    public BaseDialogContainerFactory() {
        map = new HashMap<String, Class<? extends IDialogContainer>>();
        setup();
    }

    public abstract void setup();

    public <T extends IDialogContainer> T createDialogInstanceForClass(IDialogPresenter presenter) {
        String key = getClassKeyFromPresenter(presenter);
        Class<? extends IDialogContainer> containerClass = getClassForKey(key);
        if (containerClass == null)
            throw new RuntimeException("No container class registered for presenter " + presenter.getClass().getSimpleName() + ", id = " + getClassKeyFromPresenter(presenter));
        
        return (T) ObjectUtils.instantiateObject(containerClass);
    }

    /**
     * Fails fast instead of returning null: a presenter with no DialogIdTag, or a tag whose value
     * is null, throws, so every presenter class must carry the annotation.
     */
    protected String getClassKeyFromPresenter(IDialogPresenter presenter) {
        DialogIdTag dialogIdTag = ObjectUtils.getAnnotation(presenter.getClass(), DialogIdTag.class);
        String res = null;
        if (dialogIdTag != null) {
            res = dialogIdTag.value();
            if (res != null)
                return res;
        }
        throw new RuntimeException("Dialog " + presenter.getClass().getSimpleName() + " doesn't provide DialogIdTag !");
    }

    protected Class<? extends IDialogContainer> getClassForKey(String key) {
        return map.get(key);
    }

    public static void registerFactory(BaseDialogContainerFactory f) {
        if (instance != null)
            throw new RuntimeException("Duplicate Dialog Container factory registration");
        instance = f;
    }

    public static BaseDialogContainerFactory instance() {
        if (instance == null)
            throw new RuntimeException("No Dialog Container factory was registered yet!");
        return instance;
    }

    public static IDialogContainer containerForPresenter(IDialogPresenter presenter) {
        BaseDialogContainerFactory factory = instance();
        return factory.createDialogInstanceForClass(presenter);
    }
}
