/*
 * Holds the string keys and values that the app's analytics reporting uses: page ids, event names,
 * parameter keys and the value sets reported under them. It also has one method that turns a
 * numeric share-platform type into its reported share code. Every field is a static final constant
 * set from a literal, so the compiler copies the value into each calling class; a changed value
 * reaches those classes only when they are recompiled. Page ids come in two forms: bare ids, and
 * ids that end in a hyphen, which sit in fields whose names mostly end in an underscore. Several
 * keys hold the same string, so they merge if put into one map.
 */
package cn.mivonia.tapeapp.tools;

/**
 * Has no instance state, so callers use the constants and getStatShareType only through the class
 * name.
 */
public class StatConstants
{

	/**
	 * 首页相关页面
	 */
	public final static String PAGE_BOTTOM_TAB_PUBLISH_TOPIC = "60000";//底tab -》+号 【发表】按钮
	/**
	 * Ids here come in two number ranges: five-digit ids grouped by section (10001 to 10004 for
	 * the main page, 20001 and up for the square, 30001 and up for channels), and six-digit 1000xx
	 * ids spread across every section.
	 */
	public final static String PAGE_H5 = "100012"; // h5

	/**
	 * The four main-page list and button ids run in order from 10001 to 10004.
	 */
	public final static String PAGE_MAIN_FOCUS = "10001"; // 主页最新关注列表
	public final static String PAGE_MAIN_NEWEST = "10002"; // 主页最新列表
	public final static String PAGE_MAIN_RECOMMEND = "10003"; // 主页推荐列表
	public final static String PAGE_MAIN_QUESTION_ASK = "10004"; // 主页-提问按钮
	/**
	 * Not a number, unlike the other page ids; the same "router" string is also the value of
	 * PARAM_KEY_ROUTER and PARAM_PUSH_ROUTER.
	 */
	public final static String PAGE_ROUTER_DEFAULT = "router"; // 来自router


	/**
	 * 登陆相关页面
	 */
	public final static String PAGE_LOGIN_MAIN = "100001"; // 登陆页
	/**
	 * Numbered 100002 to 100004, right after PAGE_LOGIN_MAIN's 100001.
	 */
	public final static String PAGE_LOGIN_PHONE = "100002";
	public final static String PAGE_LOGIN_CODE = "100003";
	public final static String PAGE_LOGIN_PWD = "100004";
	/**
	 * Builds on the login page's own id 100001 with a -1 suffix, and the verify-code variant below
	 * uses -2, so the suffix tells the two login modes apart under one base id.
	 */
	public final static String PAGE_LOGIN_BY_PASSWORD = "100001-1"; // 密码登陆
	public final static String PAGE_LOGIN_BY_VERIFY_CODE = "100001-2"; // 验证码登陆
	/**
	 * Shares the base 100042 with PAGE_BIND_PHONE_NUMBER; only the -2 and -1 suffixes tell the two
	 * apart.
	 */
	public final static String PAGE_VERIFY_ACCOUNT = "100042-2"; // 验证当前绑定的账号
	public final static String PAGE_BIND_PHONE_NUMBER = "100042-1"; // 修改绑定手机号
	public final static String PAGE_SET_PASSWORD = "100043"; // 设置密码
	public final static String PAGE_REAL_NAME = "100052"; // 实名认证上传页
	public final static String PAGE_REAL_NAME_SUCCESS = "100053"; // 实名认证成功页
	public final static String PAGE_CONSULTANT_AUTH = "100055"; // 在线角色-申请成为在线角色
	public final static String PAGE_CONSULTANT_ORDER = "100054"; // 在线角色-接单状态设置
	public final static String PAGE_ADD_ARCHIVES = "100028"; //  我 => 【账号管理】=》【档案管理】=》【添加档案】页


	/**
	 * 引导相关页面
	 */
	public final static String PAGE_SPLASH = "100016"; // 启动页
	public final static String PAGE_USER_TAG_SELECT = "100017"; // 选择感兴趣的页面
	public final static String PAGE_GUIDE_FOCUS = "100013"; // 引导关注页面
	public final static String PAGE_GUIDE_QUESTION_BIND = "100018"; // 邮箱地址绑定页面
	public final static String PAGE_USER_PROTOCOL = "100020"; // 用户协议

	/**
	 * 搜索相关页面
	 */
	public final static String PAGE_SEARCH_MAIN = "80000"; // 搜索页面
	public final static String PAGE_SEARCH_CHANNEL = "80001"; // 搜索结果-频道搜索
	public final static String PAGE_SEARCH_USER = "80002"; // 搜索结果-用户搜索
	public final static String PAGE_SEARCH_TOPIC_ALL = "80003"; // 搜索结果-频道-全部内容搜索
	/**
	 * The trailing hyphen makes this a prefix form, unlike the bare search ids 80000 to 80003 and
	 * 80006 around it.
	 */
	public final static String PAGE_SEARCH_TOPIC_CHANNEL_ = "80004-"; // 搜索结果-频道-频道内内容搜索
	public final static String PAGE_SEARCH_TOPIC_PROFILE_ = "80005-"; // 搜索结果-用户-个人内内容搜索
	public final static String PAGE_SEARCH_ROUTER = "80006"; // 搜索结果-router

	/**
	 * 广场
	 */
	public final static String PAGE_SQUARE_TAB = "20000"; // 聊天Tab的三个tab的tab标签
	public final static String PAGE_SQUARE_SUBSCRIBE = "20001"; // 订阅列表
	public final static String PAGE_SQUARE_SELECTION = "20002"; // 精选列表
	public final static String PAGE_SQUARE_QALIST = "20003"; // QA列表（老的ChannelActivity）
	/**
	 * The only hyphen-ended id among the square constants' five-digit ids; its field name also
	 * ends in an underscore.
	 */
	public final static String PAGE_SQUARE_CATEGORY_ = "20004-"; // 分类列表
	public final static String PAGE_SQUARE_REVIEW = "20901"; // 温故
	public final static String PAGE_SQUARE_FILTER = "20902"; // 筛选
	public final static String PAGE_SQUARE_MARK = "20903"; // 书签
	public final static String PAGE_SQUARE_REVIEW_HISTORY = "20904"; // 温故-历史记录
	/**
	 * From here the square ids switch to the six-digit 1000xx range.
	 */
	public final static String PAGE_SQUARE_MAIN = "100024"; // 广场首页（配合knb 和router路到h5）
	public final static String PAGE_SQUARE_CHANNEL = "100025"; // 广场首页 => 订阅列表-channel
	public final static String PAGE_SQUARE_FORTUNE = "100029"; // 广场 => 运势
	public final static String PAGE_SQUARE_FORTUNE_FREE_EXAM = "100030"; // 广场 => 运势 => 免费测试题
	public final static String PAGE_SQUARE_FORTUNE_CONSTELLATION_EXAM = "100032"; // 广场=》【运势】=》【星座测试】=》答题页
	/**
	 * Ends in a hyphen like the other prefix ids, although the name ends in a plain letter before
	 * the underscore-free suffix pattern used elsewhere.
	 */
	public final static String PAGE_SQUARE_CONSULTANT_TAB = "100057-"; // => 室友 => 在线角色列表
	public final static String PAGE_SQUARE_SALON_ROOM = "100056"; // => 筛选入口 => 筛选入口 => 沙龙
	/**
	 * TAG
	 * */
	public final static String PAGE_TAG_DETAIL_ = "50000-"; // tag详情页
	public final static String PAGE_TAG_HOT_ = "50001-"; // Tag 的热门列表
	public final static String PAGE_TAG_NEW_ = "50002-"; // Tag 的最新列表

	/**
	 * 频道相关页面
	 */
	public final static String PAGE_CHANNEL_HOT_ = "30001-"; // 频道的热门列表
	public final static String PAGE_CHANNEL_NEW_ = "30002-"; // 频道的最新列表
	public final static String PAGE_CHANNEL_LIST_ = "30003-"; // 频道列表
	public final static String PAGE_CHANNEL_DETAIL_ = "30004-"; // 频道详情页详情页
	public final static String PAGE_CHANNEL_INFO_ = "30005-"; // 频道信息
	public final static String PAGE_CHANNEL_MANAGE_ = "30006-"; // 频道管理
	public final static String PAGE_CHANNEL_BLOCKLIST_ = "30007-"; // 频道黑名单
	public final static String PAGE_CHANNEL_GROUPLIST_ = "30009-"; // 频道成员列表
	public final static String PAGE_CHANNEL_NOTIFY = "30008"; // 频道通知页

	/**
	 * 个人相关页面
	 */
	public final static String PAGE_PROFILE_VIP_BILL = "100047"; // 钱包 => VIP订单
	public final static String PAGE_ACCOUNT_MANAGE = "100014"; // 个人主页 => 账户信息
	public final static String PAGE_ACCOUNT_DELETE = "100015"; // 个人主页 => 账户管理 => 注销账号
	public final static String PAGE_SUB_ACCOUNT_MANAGE = "100046"; // 个人主页 => 子账号管理
	public final static String PAGE_PROFILE_BILL = "100027"; // 钱包 => 充值订单
	public final static String PAGE_PROFILE_WALLET = "100026"; // 个人主页 => 钱包
	/**
	 * Profile ids 40000 to 40007 and 40010 are hyphen-ended, while 40008 and 40009 below are bare.
	 */
	public final static String PAGE_PROFILE_DETAIL_ = "40000-"; // 个人主页
	public final static String PAGE_PROFILE_TOPIC_ = "40001-"; // 个人主页=》帖子
	public final static String PAGE_PROFILE_LIKE_ = "40002-"; // 个人主页=》喜欢
	public final static String PAGE_PROFILE_ALBUM_ = "40003-"; // 个人主页=》相册
	public final static String PAGE_PROFILE_PRAISE_ = "40004-"; // 个人主页=》获赞
	public final static String PAGE_PROFILE_FANS_ = "40005-"; // 个人主页=》粉丝
	public final static String PAGE_PROFILE_FOLLOW_ = "40006-"; // 个人主页=》关注
	public final static String PAGE_PROFILE_MORE_ = "40007-"; // 个人主页=》更多
	public final static String PAGE_PROFILE_SKILL_ = "40010-"; // 个人主页=》技能
	public final static String PAGE_PROFILE_EDIT = "40008"; // 个人主页=》编辑信息
	public final static String PAGE_PROFILE_BLOCKLIST = "40009"; // 设置 => 隐私 => 黑名单
	/**
	 * The user edit, block and appeal ids sit in the six-digit 1000xx range, away from the 400xx
	 * profile ids.
	 */
	public final static String PAGE_USER_EDIT_NAME = "100008";
	public final static String PAGE_USER_EDIT_HEAD = "100009";
	public final static String PAGE_USER_BLOCK = "100023";
	public final static String PAGE_APPEAL = "100022";
	/**
	 * Hyphen-ended even though the field stands among bare six-digit ids.
	 */
	public final static String PAGE_GIFT_WALL_ = "100060-";

	/**
	 *   内容相关
	 */
	public final static String PAGE_TOPIC_IMAGE_ = "70002-"; // 图片贴
	public final static String PAGE_TOPIC_VIDEO_ = "70003-"; // 视频贴
	public final static String PAGE_TOPIC_LINKCARD_ = "70004-"; // 链接思想卡
	public final static String PAGE_TOPIC_DETAIL_ = "70001-"; // 帖子详情页
	public final static String PAGE_TOPIC_EDIT = "70007"; // 帖子编辑页
	public final static String PAGE_TOPIC_PUBLISH = "70006"; // 帖子发表页
	public final static String PAGE_TOPIC_PRAISE_LIST_ = "100007-"; // 点赞列表 【询问大小组件
	public final static String PAGE_TOPIC_REPOST_LIST_ = "100005-"; // 转发列表 【询问大小组件
	public final static String PAGE_TOPIC_COMMENT_LIST_ = "70005-"; // 评论列表页
	public final static String PAGE_COMMENT_REPLY_LIST_ = "100006-"; // 评论回复列表 【询问大小组件
	public final static String PAGE_REPOST = "60003"; // 点击转发、现有设计有反馈、点击转发列表【询问大小组件
	public final static String PAGE_COLLECTION = "60001";
	public final static String PAGE_CHILD_MODE = "60004";


	public final static String PAGE_MSGBOARD_SEARCH = "100011"; // 史迪卡留言界面
	public final static String PAGE_MSGBOARD_LIST = "60012"; // 留言列表

	public final static String PAGE_QUESTION_SETTING = "100010"; // QA服务设置
	/**
	 * Only the first three QA ids, 90001 to 90003, are hyphen-ended; 90004 to 90017 are bare.
	 */
	public final static String PAGE_QUESTION_BOX_ = "90001-"; // QA思想房
	public final static String PAGE_QUESTION_BATCH_ = "90003-"; // QA批次
	public final static String PAGE_QUESTION_DETAIL_ = "90002-"; // QA详情
	public final static String PAGE_QUESTION_LETTERBOX = "90004"; // 史迪卡信箱
	public final static String PAGE_QUESTION_NEW = "90005"; // QA新提问
	public final static String PAGE_QUESTION_ANSWERED = "90006"; // QA已回复
	public final static String PAGE_QUESTION_MY_ANSWERED = "90007"; // QA-我的回复
	public final static String PAGE_QUESTION_MY_UNANSWERED = "90008"; // QA-我的待回复
	public final static String PAGE_QUESTION_BLOCKLIST = "90009"; // QA服务黑名单
	public final static String PAGE_QUESTION_ALLLIST = "90010"; // QA所有列表
	public final static String PAGE_QUESTION_SEARCH = "90011"; // QA搜索
	public final static String PAGE_QUESTION_SENDTO = "90012"; //QA-发送封地列表
	public final static String PAGE_QUESTION_OUTER = "90013"; //QA-外部提问
	/**
	 * Lies in the 600xx range rather than with the 900xx QA ids.
	 */
	public final static String PAGE_QUESTION_OUTER_SUCCESS = "60037";
	public final static String PAGE_QUESTION_ANSWER = "90014"; // QA-回复页面
	public final static String PAGE_QUESTION_PUBLISH = "90015"; // QA-发布页面
	public final static String PAGE_QUESTION_BOX_EDIT = "90016"; // QA思想房编辑
	public final static String PAGE_QUESTION_OUT_EDIT = "90017"; // QA提问自定义问题
	public final static String PAGE_QUESTION_MAIL_BOX = "100064"; //  在文字消息列表、点左上角【信箱】、进信箱索引页
	/**
	 * Differs from PAGE_MAIN_QUESTION_ASK ("10004"), so the two ask pages report separately.
	 */
	public final static String PAGE_QUESTION_ASK = "100062"; //  在“详情”页、关闭提问个人QA服务时点击底部【提问】、进提问页
	public final static String PAGE_QUESTION_RECOMMEND = "100065"; // 在私聊界面首次加j载或点击/飞花令关键词、进QA房间推荐页
	public final static String PAGE_QUESTION_FRIEND_EDIT = "100019"; //个人QA服务修改









	/**
	 * 通知
	 * */
	public final static String PAGE_SYSTEM_MSG_LIST = "100021"; // 系统通知

	/**
	 * 聊天
	 * */
	public final static String PAGE_CHAT_LIST = "60016"; // 聊天列表
	/**
	 * The only hyphen-ended chat id; the other chat ids are bare 600xx values.
	 */
	public final static String PAGE_CHAT_MSG_ = "60017-"; // 聊天记录
	public final static String PAGE_CHAT_MSG_SEARCH = "60029"; // 聊天记录搜素
	public final static String PAGE_CHAT_GROUP_INFO = "60018"; // 群聊信息
	public final static String PAGE_CHAT_GROUP_NOTIFY = "60019"; // 群聊通知
	public final static String PAGE_GROUP_INFO_EDIT = "60030"; // 聊天群修改

	public final static String PAGE_SALON_LIST = "60010"; // 沙龙列表
	/**
	 * The salon list is bare and each salon room id is hyphen-ended.
	 */
	public final static String PAGE_SALON_ROOM_ = "60011-"; // 沙龙房间

	/** 消息-主页 */
	public final static String PAGE_MESSAGE_TAB = "60024";
	/**
	 * Together with PAGE_MESSAGE_TAB, the message pages use 60024 and 60028, plus 60005 to 60009
	 * for the comment, praise, repost, fans and at lists.
	 */
	public final static String PAGE_MESSAGE_ALL_LIST = "60028";
	public final static String PAGE_MESSAGE_COMMENT = "60005";
	public final static String PAGE_MESSAGE_PRAISE = "60006";
	public final static String PAGE_MESSAGE_REPOST = "60007";
	public final static String PAGE_MESSAGE_FANS = "60008";
	public final static String PAGE_MESSAGE_AT = "60009";

	/**
	 * The contact tab ids 60013 to 60015 and 60038 are all bare.
	 */
	public final static String PAGE_MESSAGE_CONTACT = "60038"; // 联系人-》通讯录tab
	public final static String PAGE_CONTACT_FRIEND = "60013"; // 联系人-》好友tab
	public final static String PAGE_CONTACT_GROUP = "60014"; // 联系人-》群tab
	public final static String PAGE_CONTACT_ONLINE_LIST = "60015"; // 在线列表

	/** 推送卡片 */
	public final static String PAGE_PUSHCARD_MAIN = "60025";
	/**
	 * The three push card ids run in order from 60025 to 60027.
	 */
	public final static String PAGE_PUSHCARD_CALENDAR = "60026";
	public final static String PAGE_PUSHCARD_CREATE = "60027";

	/** 设置 */
	public final static String PAGE_SETTING = "60021";
	/**
	 * The setting and VIP ids are 60021 to 60023, and dress-up is 60031.
	 */
	public final static String PAGE_SETTING_VIP = "60022";
	public final static String PAGE_VIP_CENTER = "60023";
	public final static String PAGE_SETTING_DRESSUP = "60031";

	public final static String PAGE_GARBAGE = "60002";
	public final static String PAGE_REPORT = "60020";


	public final static String PAGE_FATE_HINGE = "100034"; //知更鸟测试题入口页
	public final static String PAGE_FATE_HINGE_RESULT = "100035"; //知更鸟测试题结果页
	public final static String PAGE_MOOD_DETAIL = "100033"; //吸引力法则答题结果页
	public final static String PAGE_CONSTELLATION_STORY = "100036"; //星座故事篇
	public final static String PAGE_TAROT_CHAT = "100037"; //答题-看答案弹窗
	public final static String PAGE_TAROT_DETAIL = "100038"; // 答题 => 每日塔罗 => 塔罗详情
	public final static String PAGE_TAROT_TODAY = "100039"; // 答题 => 每日塔罗 => 每日一签详情
	public final static String PAGE_ANSWER_BOOK_DETAIL = "100041";

	public final static String PAGE_CONSULTANT_ROOM = "100049";
	public final static String PAGE_SALT_COIN = "100048"; //赚咸粒子首页
	public final static String PAGE_SALT_COIN_DETAIL = "100059"; //咸粒子-明细页进入场景：赚咸粒子-左上角【明细】每日签到-【明细】

	/**
	 * The voice room id is hyphen-ended in the 1000xx range, while the subscribe room ids use
	 * 60032 to 60036.
	 */
	public final static String PAGE_VOICE_ROOM_ = "100061-"; //语音房间
	public final static String PAGE_VOICE_SUBSCRIBE_ROOM = "60034";
	/**
	 * Ends in a hyphen like the prefix ids, although the field name has no trailing underscore.
	 */
	public final static String PAGE_VOICE_SUBSCRIBE_ROOM_DETAIL = "60035-";
	public final static String PAGE_VOICE_SUBSCRIBE_ROOM_LIST = "60036";
	public final static String PAGE_VOICE_SUBSCRIBE_ROOM_LIST_MINE = "60033";
	public final static String PAGE_VOICE_SUBSCRIBE_ROOM_LIST_NEWS = "60032";

	/**
	 * Holds the same "scene" string as PARAM_USER_SCENE, so a pay scene and a user scene cannot
	 * both sit in one map under their keys.
	 */
	public final static String PARAM_PAY_SCENE = "scene";
	public final static String PARAM_PAY_SCENE_TAROT = "1"; // 知更鸟答题
	public final static String PARAM_PAY_SCENE_ANSWER = "2"; // 吸引力法则
	/**
	 * Unlike the bare "1" and "2" beside it, this scene value ends in a hyphen.
	 */
	public final static String PARAM_PAY_SCENE_TEST_ = "3-"; // 某个测试题

	public final static String PARAM_STATE = "system_mode"; // 不为0的所有推送中都上报这个字段，标识推送是否可用
	/**
	 * PARAM_STATE is the parameter key and this is the event name it goes with.
	 */
	public final static String EVENT_PUSH_STATE = "function_push_systemmode"; // 上报push的系统状态



	public final static String PARAM_API_PATH = "api_path";


	// param
	public final static String PARAM_KEY_SOURCE = "source"; // 埋点参数
	/**
	 * Holds the same "type" string as PARAM_CONTENT_TYPE and PARAM_ROOM_TYPE.
	 */
	public final static String PARAM_KEY_TYPE = "type";
	public final static String PARAM_KEY_PAGEID = "page_id";
	public final static String PARAM_KEY_REPORT_JSON = "reportjson";
	public final static String PARAM_KEY_ROUTER = "router";
	public final static String PARAM_KEY_CLIPBOARD = "clipObj";
	public final static String PARAM_KEY_TIME = "active_time";

	/**
	 * The same digit strings come back in other value sets below (PARAM_ACTION_CLOSE is also "1",
	 * CLICK_TYPE_IMG too), so a value means something only next to the key it is reported under.
	 */
	public final static String PARAM_TYPE_CREATE = "1"; // 新建、发起
	public final static String PARAM_TYPE_EDIT = "2"; // 编辑
	public final static String PARAM_TYPE_SHARE = "3"; // 分享
	public final static String PARAM_TYPE_TO_MORE = "4"; // 去更多

	public final static String PARAM_TOPIC_TYPE = "topic_type"; // 轻问

	public final static String PARAM_QUESTION_ID = "qa_id"; // 问题id
	public final static String PARAM_QABOX_ID = "qa_box_id"; // 思想房id


	/**
	 * Holds the same "url" string as PARAM_BUOY_ROUTER.
	 */
	public final static String PARAM_REQUEST_PATH = "url"; //   路径
	public final static String PARAM_REQUEST_RTN_CODE = "rtnCode"; //  错误码
	public final static String PARAM_REQUEST_ERROR_MSG = "errMsg"; //  错误信息
	/**
	 * Holds the same "time" string as PARAM_LAUNCH_TIME.
	 */
	public final static String PARAM_REQUEST_TIME = "time"; //  时间
	public final static String PARAM_REQUEST_DATA_SIZE = "dataSize"; //  返回数据的长度


	/**
	 * Holds the same "type_id" string as PARAM_CONTENT_ID.
	 */
	public final static String PARAM_SEARCH_TYPEID = "type_id"; // 搜索目前只有1:置顶链接 ;2:搜索词
	public final static String PARAM_CONTENT_TYPE = "type";


	/**
	 * Follows the same lowercase snake_case pattern as most later keys, unlike request keys such
	 * as "rtnCode" and "errMsg".
	 */
	public final static String PARAM_CHANNEL_ID = "channel_id"; // 频道id


	public final static String PARAM_TO_URL = "to_url"; // 封不同路
	public final static String PARAM_URL = "page_url";
	public final static String PARAM_FROM = "from"; // 来源
	public final static String PARAM_FUNCTION_POSITION = "position_id"; // 功能坑位，tips之类的点击、展示
	public final static String PARAM_FUNCTION_NAME = "function_name"; // 功能

	/**
	 * Uses the key "duration", which is not the same string as EVENT_PAGE_DURATION's event name.
	 */
	public final static String PARAM_DURATION = "duration"; // launch page 页面时长

	/**
	 * These SHARE_ strings are the codes getStatShareType returns; SHARE_SAVE_IMAGE,
	 * SHARE_LETTER_BOX, SHARE_TO_BOXCARD and SHARE_TO_IMAGE never come out of it.
	 */
	public final static String SHARE_SAVE_IMAGE = "17"; // 保存图片
	/**
	 * Returned for input type 2, not 1, so the timeline and friend codes are crossed relative to
	 * the inputs.
	 */
	public final static String SHARE_STAT_TIMELINE = "1"; // 分享到微信朋友圈
	public final static String SHARE_STAT_WECHAT = "2"; // 分享到微信好友
	public final static String SHARE_STAT_WEIBO = "3"; // 分享到微博
	public final static String SHARE_STAT_QQ = "4"; // 分享到QQ好友
	/**
	 * Private, so other classes get "6" only by passing 4 to getStatShareType.
	 */
	private final static String SHARE_STAT_QZONE = "6"; // 分享到QQ空间
	public final static String SHARE_STAT_TOPIC = "9"; // 分享到文章
	public final static String SHARE_STAT_OTHER = "5"; // 其他分享
	public final static String SHARE_STAT_CHAT = "32"; // 分享到聊天
	public final static String SHARE_STAT_COPY = "14"; // 复制
	public final static String SHARE_LETTER_BOX = "18"; //  史迪卡信箱分享
	public final static String SHARE_TO_BOXCARD = "15"; //分享问题卡片
	public final static String SHARE_TO_IMAGE = "16"; //分享长图

	/**
	 * These ints are switch case labels in getStatShareType, so they must stay constant
	 * expressions and stay different from each other and from 1 to 5 and 99, or the switch no
	 * longer compiles.
	 */
	public final static int SHARE_TYPE_CHAT = 998;
	public final static int SHARE_TYPE_COPY = 999;
	public final static int SHARE_TYPE_TOPIC = 997;

	// from
	public final static String FROM_PUSH = "push";

	/**
	 * Click types use the consecutive strings "1" to "10".
	 */
	public final static String CLICK_TYPE_IMG = "1"; // 点击图片
	public final static String CLICK_TYPE_TEXT = "2"; // 点击文字
	public final static String CLICK_TYPE_VOICE = "3"; // 播放语音
	public final static String CLICK_TYPE_VIDEO = "4"; // 播放视频
	public final static String CLICK_TYPE_SALON = "5"; // 沙龙
	public final static String CLICK_TYPE_QUESTION = "6"; // 提问入口
	public final static String CLICK_TYPE_LINKCARD = "7"; // 链接思想卡
	public final static String CLICK_TYPE_REPOST = "8"; // 转发
	public final static String CLICK_TYPE_DETAIL = "9"; // 详情
	public final static String CLICK_TYPE_AUTHOR = "10"; // 作者

	/**
	 * Some KEY_ values are uppercase action names and others are lowercase snake_case; the strings
	 * are reported as given, so their case must stay as it is.
	 */
	public final static String KEY_ABOUTUS_ACTION = "ABOUTUS_ACTION"; // 关于我们
	public final static String KEY_APP_LAUNCH_TIME = "system_launch_time"; // 第一帧时间绘制完成时间
	public final static String KEY_API_REQUEST_TIME = "system_request_time"; // api请求数据到页面展示时间
	public final static String KEY_DISCOVERY_ACTION = "DISCOVERY_ACTION"; // 发掘
	public final static String KEY_PROFILE_ACTION = "PROFILE_ACTION"; // 个人主页
	public final static String KEY_SETTING_ACTION = "SETTING_ACTION"; // 设置
	public final static String KEY_MUSIC_RESUME = "MUSIC_RESUME";
	public final static String KEY_MUSIC_STOP = "MUSIC_STOP";
	public final static String KEY_MUSIC_PAUSE = "MUSIC_PAUSE";
	public final static String KEY_MUSIC_NEXT = "MUSIC_NEXT";
	public final static String KEY_MUSIC_LAST = "MUSIC_LAST";
	public final static String KEY_MUSIC_START = "MUSIC_START";
	public final static String KEY_FOLLOW_CLICK = "FOLLOW_CLICK";
	public final static String KEY_COMMON_SHARE = "share";

	/**
	 * The mood, match and detail/today sets below each use "1" and "2" again, so a value's meaning
	 * depends on the set it comes from.
	 */
	public final static String TYPE_MOOD_SHARE_PANEL = "1"; //吸引力法则-分享面板
	public final static String TYPE_MOOD_SHARE_MORE = "2"; //吸引力法则-更多

	public final static String TYPE_MATCH_INVITE = "1"; // 运势测试-邀请测试
	public final static String TYPE_MATCH_RESULT = "2"; // 运势测试-邀请测试结果

	public final static String TYPE_DETAIL = "1";
	public final static String TYPE_TODAY = "2";

	/**
	 * Follow types are words, not digit codes.
	 */
	public final static String FOLLOW_TYPE_TOPIC = "topic"; // 关注帖子
	public final static String FOLLOW_TYPE_QA = "qa"; // 关注用户


	public final static String PARAM_LINK_URL = "banner_url"; // buoy & banner 跳货链接
	/**
	 * Holds the same "url" string as PARAM_REQUEST_PATH, while PARAM_LINK_URL uses "banner_url".
	 */
	public final static String PARAM_BUOY_ROUTER = "url"; // buoy 跳转链接
	public final static String PARAM_EXAM_TESTID = "test_id"; // 运势测试testId

	public final static String PARAM_TAG_LIST = "tag_list"; // tag_list
	/**
	 * The key string is "exposure_position", not "position", so it does not clash with
	 * PARAM_FUNCTION_POSITION's "position_id".
	 */
	public final static String PARAM_POSITION = "exposure_position"; // buoy
	// &
	// banner
	// 位置
	public final static String PARAM_SHARE_TO = "share_to"; // 分享哪指埋点参数
	public final static String PARAM_SHARE_TITLE = "title"; // 分享标题埋点参数
	public final static String PARAM_SHARE_URL = "h5_url"; // 分享会员页url

	/**
	 * The values for this key mix words ("download", "launch") and digits ("1" for close, "2" for
	 * enter).
	 */
	public final static String PARAM_ACTION = "action"; // banner & buoy action
	public final static String PARAM_ACTION_DOWNLOAD = "download";
	public final static String PARAM_ACTION_ENTER = "2";
	public final static String PARAM_ACTION_CLOSE = "1";
	public final static String PARAM_ACTION_LAUNCH = "launch";

	public final static String PARAM_CLICK_TYPE = "click_type"; // buoy &
	// banner_clicktype
	// /点击区域
	public final static String PARAM_TOPIC_ID = "topic_id"; // topic_id

	/**
	 * Holds the same "type_id" string as PARAM_SEARCH_TYPEID.
	 */
	public final static String PARAM_CONTENT_ID = "type_id";
	public final static String PARAM_AUTHOR_ID = "author_id";

	public final static String PARAM_ROOM_ID = "room_id";
	/**
	 * The third constant with the "type" string, together with PARAM_KEY_TYPE and
	 * PARAM_CONTENT_TYPE.
	 */
	public final static String PARAM_ROOM_TYPE = "type";

	public final static String PARAM_USER_SCENE = "scene"; // 1-关注，2-个人主页, 3-搜索, 4-feed
	public final static String VALUE_USER_SCENE_FOCUS = "1";
	public final static String VALUE_USER_SCENE_PROFILE = "2";
	public final static String VALUE_USER_SCENE_SEARCH = "3";
	public final static String VALUE_USER_SCENE_FEEDLIST = "4";

	/**
	 * Key strings here use mixed case styles: "reportContent" is camelCase while "error_msg" and
	 * "error_code" are snake_case.
	 */
	public final static String PARAM_PUSH_REPORT_CONTENT = "reportContent"; // 日志上报
	public final static String PARAM_PUSH_ROUTER = "router"; // 日志上报
	public final static String PARAM_ERROR_MSG = "error_msg"; // 日志上报
	public final static String PARAM_ERROR_CODE = "error_code"; // 日志上报
	/**
	 * Holds the same "time" string as PARAM_REQUEST_TIME.
	 */
	public final static String PARAM_LAUNCH_TIME = "time"; // 日志上报



	public final static String PARAM_USER_RECOMMEND_ACTION = "follow_action";//  个人页按钮\"关注\"/\"取消关注\"/\"关闭\"/\"个人页\"
	/**
	 * The follow action values run from "1" to "4" in the order the key's comment lists them.
	 */
	public final static String VALUE_USER_ACTION_FOLLOW = "1";
	public final static String VALUE_USER_ACTION_UNFOLLOW = "2";
	public final static String VALUE_USER_ACTION_CLOSE = "3";
	public final static String VALUE_USER_ACTION_PROFILE = "4";

	/**
	 * Content type codes are not consecutive: 2, 3, 11, 13, 14, 17 and 18.
	 */
	public final static String CONTENT_TYPE_SALON = "11";  //沙龙了
	public final static String CONTENT_TYPE_CHANNEL = "14"; //频道了
	public final static String CONTENT_TYPE_USER = "13"; //用户了
	public final static String CONTENT_TYPE_QUESTION = "3"; //问题
	public final static String CONTENT_TYPE_QUESTION_OUT = "2"; // QA外部提问
	public final static String CONTENT_TYPE_GROUP = "17"; //分享群
	public final static String CONTENT_TYPE_QUESTION_BOX = "18"; // 思想方

	/**
	 * Launch types are "1" to "3", kept apart from the LAUNCH_TIME and PARAM_ACTION_LAUNCH
	 * strings.
	 */
	public final static String LAUNCH_TYPE_SHORTCUT = "1";
	public final static String LAUNCH_TYPE_PUSH = "2";
	public final static String LAUNCH_TYPE_SCHEME = "3";

	/**
	 * Event names begin with user_, content_, social_ or function_, and most end with an action
	 * such as show, click or share.
	 */
	public final static String EVENT_LAUNCH = "user_app_enter";
	public final static String EVENT_APP_QUIT = "user_app_quit";
	public final static String EVENT_USER_PAGE_START = "user_app_startpage";
	public final static String EVENT_QUESTION_SHARE = "content_qa_share";
	public final static String EVENT_QUESTION_PIC_SHARE = "content_qa_pic_share";
	public final static String EVENT_BOXCARD_SHARE = "content_qa_card_share";
	public final static String EVENT_PROFILE_SHARE = "user_profile_share";
	public final static String EVENT_CHANNEL_SHARE = "social_channel_share";
	public final static String EVENT_TOPIC_SHARE = "content_topic_share";
	public final static String EVENT_PAGE_DURATION = "user_behavior_duration";
	public final static String EVENT_PUBLISH_CLICK = "function_publish_click";
	public final static String EVENT_CONTENT_H5_SHARE = "content_h5_share";
	public final static String EVENT_SEARCH_SHOW = "function_search_result_show";
	public final static String EVENT_SEARCH_CLICK = "function_search_result_click";
	public final static String EVENT_MATCH_SHARE = "function_match_share";
	public final static String EVENT_TAROT_SHARE = "function_tarot_share";
	public final static String EVENT_TAROT_CLICK = "function_tarot_click";
	public final static String EVENT_SQUARE_CLICK = "function_square_click";
	public final static String EVENT_BUOY_CLICK = "function_buoy_click";
	public final static String EVENT_BUOY_SHOW = "function_buoy_show";
	public final static String EVENT_BANNER_SHOW = "function_banner_show";
	public final static String EVENT_BANNER_CLICK = "function_banner_click";
	public final static String EVENT_GAME_CLICK = "function_weblink_click";
	public final static String EVENT_MOOD_CLICK = "function_mood_click";
	public final static String EVENT_SYSTEM_MSG_SHOW = "function_systemnotice_show";
	public final static String EVENT_SYSTEM_MSG_CLICK = "function_systemnotice_click";
	public final static String EVENT_PUSH_SHOW = "function_push_show";
	public final static String EVENT_PUSH_CLICK = "function_push_click";
	public final static String EVENT_PUSH_DELETE = "function_push_delete";

	/**
	 * The name is EVENT_WEBLINK, but its string differs from EVENT_GAME_CLICK's
	 * "function_weblink_click".
	 */
	public final static String EVENT_WEBLINK = "function_h5_inbrowser_click";
	public final static String EVENT_MOOD_SHARE = "function_mood_share"; // 吸引力法则分享
	public final static String EVENT_CONSTELLATION_SHARE = "function_constellation_share"; // 星座测试分享
	public final static String EVENT_ANSWER_BOOK_SHARE = "function_answerbook_share"; // 答案之书分享
	public final static String EVENT_EXAM_SHOW = "content_ceshiti_show"; // 测试题曝光
	public final static String EVENT_EXAM_CLICK = "content_ceshiti_click";

	/**
	 * Feed show and click events use the same content_topic_ prefix as EVENT_TOPIC_SHARE.
	 */
	public final static String EVENT_TOPIC_SHOW = "content_topic_show"; // feed流展示
	public final static String EVENT_TOPIC_CLICK = "content_topic_click"; // feed流点击
	public final static String EVENT_EXAM_SHARE = "content_ceshiti_share";
	public final static String EVENT_JIEYOU_QA_SHOW = "content_jieyouqa_show"; // 在“详情”页曝光
	public final static String EVENT_JIEYOU_QA_CLICK = "content_jieyouqa_click"; // 在“详情”页点击

	public final static String EVENT_SALON_CLICK = "social_room_click"; // feed流沙龙点击

	public final static String EVENT_SALON_SHARE = "social_room_share";
	public final static String EVENT_SALON_SHOW = "social_room_show";
	public final static String EVENT_ROOM_ACTIVE_SHOW = "social_room_activity_show";
	public final static String EVENT_ROOM_ACTIVE_CLICK = "social_room_activity_click";

	public final static String EVENT_USER_RECOMMEND_SHOW = "user_recodcard_show"; //   推荐关注用户曝光
	public final static String EVENT_USER_RECOMMEND_CLICK = "user_recodcard_click"; //   推荐关注用户点击

	/**
	 * The pay consume fail event uses the user_wallet_ prefix, not a pay_ one.
	 */
	public final static String EVENT_PAY_CONSUME_FAIL = "user_wallet_clientfail";

	public final static String EVENT_USER_CONSULTANT_SHOW = "user_consultant_show"; //Feed流展示在线用户的曝光
	public final static String EVENT_USER_CONSULTANT_CLICK = "user_consultant_click"; //Feed流展示在线用户的点击

	/**
	 * Goes with PAGE_GIFT_WALL_, the hyphen-ended gift wall page id.
	 */
	public final static String EVENT_GIFT_ENTER_CLICK = "social_gift_click"; //礼物墙点击

	/**
	 * 将分享平台类型转换为埋点上报的分享值，未知类型返回空串
	 */
	public static String getStatShareType(int shareType)
	{
		// Matches the platform int against fixed cases and returns the SHARE_STAT_ code for it;
		// every branch returns a constant or a literal, so the result is never null.
		switch (shareType)
		{
			// Inputs 1 and 2 cross over: 1 yields SHARE_STAT_WECHAT "2" and 2 yields
			// SHARE_STAT_TIMELINE "1".
			case 1:
				return SHARE_STAT_WECHAT;
			case 2:
				return SHARE_STAT_TIMELINE;
			case 3:
				return SHARE_STAT_WEIBO;
			// Inputs 4 and 5 also differ from their outputs: 4 yields the private SHARE_STAT_QZONE
			// "6" and 5 yields SHARE_STAT_QQ "4".
			case 4:
				return SHARE_STAT_QZONE;
			case 5:
				return SHARE_STAT_QQ;
			// The literal 99 yields SHARE_STAT_OTHER "5".
			case 99:
				return SHARE_STAT_OTHER;
			// The three in-app types map by their constants: 997 to "9", 998 to "32" and 999 to
			// "14".
			case SHARE_TYPE_TOPIC:
				return SHARE_STAT_TOPIC;
			case SHARE_TYPE_CHAT:
				return SHARE_STAT_CHAT;
			case SHARE_TYPE_COPY:
				return SHARE_STAT_COPY;
			// Reached by 0, 6, any negative number or any other int not listed above, for example
			// 100.
			default:
				return "";
		}
	}
}
