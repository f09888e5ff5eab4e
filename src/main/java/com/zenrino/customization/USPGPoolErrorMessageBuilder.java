/*
 * US override of fast-pool join error texts. Fixed codes map to localized strings, and codes 9, 14
 * and 15 render the server-supplied message. Any other code goes first to messageForCommonErrors,
 * whose US version handles 5, 12 and 6 and passes everything else to the parent. Anything still
 * null comes from the parent's join-pool handling.
 */
package com.zenrino.customization;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

public class USPGPoolErrorMessageBuilder extends PGPoolErrorMessageBuilder {
    @Override
    public String messageForJoinPoolError(AppContext appContext, int errorCode, StringEx message) {
      String errorMessage = null;
      // Codes 5 and 12 give the usnj_gl_msg4 text, and 6 and 13 the time-up text filled with the
      // current session limit.
      switch (errorCode) {
          case 5:
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
            break;
          case 6:
              errorMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
            break;
          case 9:
              if (message != null) {
                  // A new StringExUtils with the resource resolver is built on each call. A null
                  // message leaves the result null, so the parent handles it.
                  StringExUtils stringExUtils = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true);
                  errorMessage =  stringExUtils.makeString(message);
              }
              break;
          case 12:
              errorMessage = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
              break;
          case 13:
              errorMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
              break;
          case 15:
              if (message != null) {
                  StringExUtils stringExUtils = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true);
                  errorMessage =  stringExUtils.makeString(message);
              }
              break;
          case 14:
              if (message != null) {
                  StringExUtils stringExUtils = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true);
                  errorMessage =  stringExUtils.makeString(message);
              }
              break;
          // Because 5, 6 and 12 are matched above, this path in practice reaches the parent's
          // common-error mapping. For example, code 7 tries super.messageForCommonErrors(7) and
          // then, if that is still null, the parent join-pool method.
          default:  errorMessage = messageForCommonErrors(errorCode); break;
      }
      if (errorMessage == null)
          errorMessage = super.messageForJoinPoolError(appContext, errorCode, message);
      return errorMessage;
    }

    @Override
    public String messageForCommonErrors(int errorCode){
        // Codes 5 and 12 map to the same usnj_gl_msg4 string. Code 6 gives the session limit
        // in hours, or in minutes when it is not a whole number of hours.
        String msg = null;
        switch (errorCode) {
            case 5:
                msg = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
                break;
            case 12:
                msg = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
                break;
            case 6:
                msg = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
                break;
        }
        // Every unlisted code returns the parent's answer, which may itself be null.
        if (msg == null)
            msg = super.messageForCommonErrors(errorCode);
        return msg;
    }
}
