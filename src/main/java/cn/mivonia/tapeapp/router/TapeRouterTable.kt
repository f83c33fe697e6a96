package cn.mivonia.tapeapp.router

object TapeRouterTable {


    const val HOME_PAGE = "popi://homepage"
    const val HOME_TAB = "popi://homeTab"
    const val LOGIN = "popi://login"
    const val ACCOUNT_LOGOFF = "popi://logOff"
    const val ACCOUNT_SWITCH = "popi://accountSwitch"
    const val LAUNCH = "popi://launch"
    const val REPORT = "popi://report?"
    const val H5_REPORT = "popi://h5Report?"
    const val SHARE = "popi://share?"
    const val WEB_VIEW = "popi://webview?"
    const val PROFILE_TAB = "popi://profileTab"
    const val DYNAMIC = "popi://dynamic?"
    const val FOLLOW_LIST = "popi://followList"
    const val FANS_LIST = "popi://fansList"
    const val USER_QUESTION_BOX = "popi://userQuestionBox"
    const val PROFILE = "popi://profile?"
    const val VIDEO_PREVIEW = "popi://videoPreview?"
    const val IMAGE_PAGE = "popi://imagePage?"
    const val CLIP_BOARD = "popi://clipboard"
    const val CHANNEL = "popi://channel?"
    const val PAY_RECHARGE = "popi://payRecharge?"
    const val USER_REPORT_DETAIL = "popi://reportDetail"
    const val HEAD_MODIFY = "popi://headModify"
    const val QUESTION = "popi://question?"
    const val H5_BOTTLE_NEW = "popi://h5BottleNew?"
    const val H5_BOTTLE_REPLY = "popi://h5BottleReply?"
    const val QUESTION_BOX_NEW = "popi://questionBoxNew"
    const val ANSWER = "popi://answer?"
    const val QUESTION_BIND = "popi://questionBind?"


    /**
     * Three forms of one detail prefix, one without a scheme and one each with http and https;
     * each ends in dynamicId= so the id is appended, e.g. ...dynamicId=42.
     */
    const val QUESTION_DETAIL = "www.site-a.example/answeredDetail.html?dynamicId="
    const val QUESTION_DETAIL_HTTP = "http://www.site-a.example/answeredDetail.html?dynamicId="
    const val QUESTION_DETAIL_HTTPS = "https://www.site-a.example/answeredDetail.html?dynamicId="
    /**
     * The scheme-less u and uu prefixes use a different host from the http and https forms below.
     */
    const val USER_QUESTION_BOX_URL_U = "www.site-a.example/u/"
    const val USER_QUESTION_BOX_URL_UU = "www.site-a.example/uu/"

    const val USER_QUESTION_BOX_URL_U_HTTP = "http://www.site-b.example/u/"
    const val USER_QUESTION_BOX_URL_UU_HTTP = "http://www.site-b.example/uu/"
    const val USER_QUESTION_BOX_URL_U_HTTPS = "https://www.site-b.example/u/"
    const val USER_QUESTION_BOX_URL_UU_HTTPS = "https://www.site-b.example/uu/"




    const val HANDLE_JS_CALL = "popi://handleJsCall?"


    const val WEB_SHARE_IMAGE = "popi://shareImage?"
    const val PLAY_MUSIC = "popi://playMusic?"

    const val MARKET_LINK = "popi://gotoMarket"
    /**
     * Unlike the other popi routes, this one already carries its id query parameter.
     */
    const val MARKET_LINK_WITH_PACKAGE = "popi://details?id=com.question.box"

}
