/*
 * Holds the backend base address and a set of endpoint URLs built from it. update() builds every
 * endpoint declared below by appending a fixed path to the current HOST_PATH, and stores the
 * result in the lateinit properties. HOST_PATH must therefore be set first, and update() must run
 * before any endpoint is read. Reading an endpoint earlier throws
 * UninitializedPropertyAccessException. Changing HOST_PATH later has no effect on the endpoints
 * until update() runs again.
 */
package cn.mivonia.tapeapp

object ApiPath {

  @JvmField
  var HOST_PATH = "https://api.app.example"

  fun update() {
    //关注
    USER_FOLLOW = "$HOST_PATH/relation/follow"
    USER_BLOCK = "$HOST_PATH/relation/block"
    //关注列表
    USER_FRIENDS_LIST = "$HOST_PATH/relation/list"
    CONTACT_TAB_LIST = "$HOST_PATH/relation/listTab"

    //删除关注
    RELATION_REMOVE = "$HOST_PATH/relation/removeFans"
    RELATION_REMOVE_Q = "$HOST_PATH/relation/removeQUser"

    // 提问
    QUESTION_QUESTION = "$HOST_PATH/question/question"
    QUESTION_DETAIL = "$HOST_PATH/question/detail"

    // 回答
    QUESTION_ANSWER = "$HOST_PATH/question/answer"
    QUESTION_UPDATE_USER_BOX = "$HOST_PATH/question/updateUserBox"
    QUESTION_GET_USER_BOX = "$HOST_PATH/question/getUserBox"

    //删除问题
    QUESTION_DELETE = "$HOST_PATH/question/deleteQuestion"
    QUESTION_FORBID = "$HOST_PATH/question/forbidQuestion"
    //注销账户
    USER_CANCEL_ACCOUNT = "$HOST_PATH/auth/cancelAccount"

    QUESTION_LIST = "$HOST_PATH/question/questionList"
    QUESTION_SET_TOP = "$HOST_PATH/question/setTop"
    QUESTION_DETAIL_BY_CODE = "$HOST_PATH/question/questionDetailByCode"
    QUESTION_RELEVANCE = "$HOST_PATH/question/bindQuestion"
    QUESTION_GET_FROM_USER = "$HOST_PATH/question/getQuestionFromUser"
    QUESTION_GET_BOX_SETTING_LIST = "$HOST_PATH/question/getBoxSettingList"

    //个人信息
    USER_USER = "$HOST_PATH/user/userInfoByUserId"

    // 注册用户
    AUTH_REGISTER_NEW = "$HOST_PATH/auth/registerNewAccount"
    UN_USER_SMS = "$HOST_PATH/auth/sendSmsCode"

    USER_BY_URL = "$HOST_PATH/user/userInfoByUrl"

    SYSTEM_SETTING = "$HOST_PATH/system/setting"
    USER_STS = "$HOST_PATH/file/sts"
    USER_OSS = "$HOST_PATH/file/upload"

    SYSTEM_WITNESS = "$HOST_PATH/system/witness"

    //登陆管理
    AUTH_ACCOUNT_LIST = "$HOST_PATH/auth/accountList"
    // The constant named for remember-token login points at the switchAccount path, so its name
    // and its server path differ.
    AUTH_REMEMBER_TOKEN_LOGIN = "$HOST_PATH/auth/switchAccount"
    AUTH_PHONE_LOGIN = "$HOST_PATH/auth/login"
    AUTH_LOGOUT = "$HOST_PATH/auth/logout"


    QUESTION_SENSE_WORDS = "$HOST_PATH/question/addSenseWords"

    //个人信息
    USER_MODIFY = "$HOST_PATH/user/updateUserInfo"
    USER_DEVICE_TOKEN = "$HOST_PATH/user/deviceToken"

    QUESTION_BATCH = "$HOST_PATH/question/batchQuestion"
    QUESTION_FORBID_LIST = "$HOST_PATH/question/forbidList"
    QUESTION_BATCH_LIST = "$HOST_PATH/question/questionBatchList"

    LINK_CARD_RANDOM_MUSIC = "$HOST_PATH/linkCard/randomMusic"
    LINK_CARD_GEN = "$HOST_PATH/linkCard/gen"

    AUTH_SOCIALITE_LOGIN = "$HOST_PATH/auth/socialiteLogin"
    AUTH_REFRESH_TOKEN="$HOST_PATH/auth/refreshToken"
  }

  //联系人
  lateinit var USER_FOLLOW: String
  /**
   * Like every endpoint here, this is a public var. A caller may overwrite it, but the next
   * update() call replaces that value with one built from HOST_PATH.
   */
  lateinit var USER_BLOCK: String
  lateinit var USER_FRIENDS_LIST: String
  lateinit var CONTACT_TAB_LIST: String

  // 提问相关相关
  lateinit var QUESTION_QUESTION: String
  lateinit var QUESTION_DETAIL: String

  // 回答相关相关
  lateinit var QUESTION_ANSWER: String
  lateinit var QUESTION_UPDATE_USER_BOX: String
  lateinit var QUESTION_GET_USER_BOX: String

  //删除问题
  lateinit var QUESTION_DELETE: String
  lateinit var QUESTION_FORBID: String
  lateinit var USER_CANCEL_ACCOUNT: String

  //注册相关相关
  lateinit var AUTH_REGISTER_NEW: String

  //个人信息
  lateinit var USER_USER: String
  lateinit var USER_BY_URL: String

  // 发送验证码
  lateinit var UN_USER_SMS: String

  //系统配置
  lateinit var SYSTEM_SETTING: String

  //临时用户存储
  lateinit var USER_STS: String

  //见证人
  lateinit var SYSTEM_WITNESS: String

  //移动信箱
  lateinit var QUESTION_LIST: String
  lateinit var QUESTION_SET_TOP: String
  lateinit var QUESTION_DETAIL_BY_CODE: String
  lateinit var QUESTION_RELEVANCE: String
  lateinit var QUESTION_GET_FROM_USER: String
  lateinit var QUESTION_GET_BOX_SETTING_LIST: String

  // 敏感词添加
  lateinit var QUESTION_SENSE_WORDS: String

  //删除关注用户
  lateinit var RELATION_REMOVE: String
  lateinit var RELATION_REMOVE_Q: String

  // 登陆管理
  lateinit var AUTH_ACCOUNT_LIST: String
  lateinit var AUTH_REMEMBER_TOKEN_LOGIN: String
  lateinit var AUTH_PHONE_LOGIN: String
  lateinit var AUTH_LOGOUT: String



  //个人信息
  lateinit var USER_MODIFY: String
  lateinit var USER_DEVICE_TOKEN: String

   lateinit var QUESTION_BATCH: String
  lateinit var QUESTION_FORBID_LIST: String
   lateinit var QUESTION_BATCH_LIST: String

  lateinit var LINK_CARD_RANDOM_MUSIC: String
  lateinit var LINK_CARD_GEN: String

  /**
   * USER_OSS is declared apart from USER_STS, but update() assigns both together under the same
   * /file/ prefix.
   */
  lateinit var USER_OSS: String

  //第三方登录
  lateinit var AUTH_SOCIALITE_LOGIN: String
  //刷新token
  lateinit var AUTH_REFRESH_TOKEN: String
}
