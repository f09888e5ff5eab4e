/*
 * Reuses the parent promotions handler, supplying only the configuration key for the drawer
 * promotions URL.
 */
package com.zenrino.impl;

import com.zenrino.scheme.impl.PromotionsUrlHandler;

public class WhiteLabelPromotionsUrlHandler extends PromotionsUrlHandler {

    public WhiteLabelPromotionsUrlHandler() {
        super("portal:drawer-promotions-url");
    }
}
