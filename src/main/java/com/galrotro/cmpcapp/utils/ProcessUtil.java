/*
 * Maps a workflow process type code to the name of the HTML page that handles it, for use as a
 * relative url. Several codes share one page. Three codes choose between two page names based on a
 * boolean flag.
 */
package com.galrotro.cmpcapp.utils;

import android.util.Log;

/**
 * Description:流程工具类
 */

public class ProcessUtil {


    /**
     * Returns null for a null type and the empty string for any unrecognised type; otherwise it
     * returns a page file name. The flag matters only for the three WY_ codes.
     */
    public static String getUrl(String processType, boolean flag) {
        // Checked first because a switch on a null String would throw NullPointerException.
        if (processType == null) {
            Log.e("ProcessUtil", "getUrl: processType == null");
            return null;
        }
        // Stays as the result when no case matches. For example, a lowercase enroll yields an
        // empty string, because String switches compare case-sensitively.
        String url = "";
        switch (processType) {
            case "ENROLL":
                url = "on-boardingApplication.html";
                break;
            // TRANSFER, PROMOTION and DEMOTION all map to the same redeploy page.
            case "TRANSFER":
                url = "redeployPositionApplication.html";
                break;
            case "PROMOTION":
                url = "redeployPositionApplication.html";
                break;
            case "DEMOTION":
                url = "redeployPositionApplication.html";
                break;
            case "POSITIVE":
                url = "regularApplication.html";
                break;
            case "ASK4LEAVE":
                url = "leaveApplication.html";
                break;
            case "OPENID":
                url = "idApplication.html";
                break;
            // TRADEAPPLYPROCESS, its ZX and EZ variants, and TRADEPLANPROCESSEZ all return the
            // same page.
            case "TRADEAPPLYPROCESS":
                url = "thirdApprocalApplication.html";
                break;
            case "BUILDINGPROJECT":
                url = "projectApproval.html";
                break;
            case "PROJECTCHANGE":
                url = "projectChance.html";
                break;
            case "TRADEAPPLYPROCESSZX":
                url = "thirdApprocalApplication.html";
                break;
            case "TRADEAPPLYPROCESSEZ":
                url = "thirdApprocalApplication.html";
                break;
            case "TRADEPLANPROCESSEZ":
                url = "thirdApprocalApplication.html";
                break;
            case "FINISHTRADE":
                url = "finishTradeApplication.html";
                break;
            case "REVOCATETRADE":
                url = "thirdRescind.html";
                break;
            // MODIFREPORTAGENCY falls through to MODIFREPORT; these two, MODIFGUARANTEE and
            // MODIFCOMMISS all return thirdDiscount.html.
            case "MODIFREPORTAGENCY":
            case "MODIFREPORT":
                url = "thirdDiscount.html";
                break;
            case "MODIFGUARANTEE":
                url = "thirdDiscount.html";
                break;
            case "MODIFPERFORMANCE":
                url = "thirdAnewDivideApplication.html";
                break;
            case "SEAL":
                url = "inChapterApplication.html";
                break;
            case "DATACHANGE":
                url = "dataChangeApplication.html";
                break;
            case "RETROACTIVE":
                url = "retroactiveApplication.html";
                break;
            case "LAWAPPLY":
                url = "legalBusiness.html";
                break;
            case "SEALCARVE":
                url = "carvedChapterApplication.html";
                break;
            case "CAR":
                url = "carApplication.html";
                break;
            case "MODIFCOMMISS":
                url = "thirdDiscount.html";
                break;
            case "ROOMCHANGEBILL":
                url = "changeApplication.html";
                break;
            case "GOOUT":
                url = "goOutApplication.html";
                break;
            // With flag true the first name is returned, otherwise the name with the Read suffix;
            // for example, getUrl("WY_ZJKH", false) gives clientReferralRead.html.
            case "WY_ZJESF":
                url = flag?"secondHouseReferral.html":"secondHouseReferralRead.html";
                break;
            case "WY_ZJEJXM":
                url = flag?"secondProjectReferral.html":"secondProjectReferralRead.html";
                break;
            case "WY_ZJKH":
                url = flag?"clientReferral.html":"clientReferralRead.html";
                break;
        }

        return url;
    }

}
