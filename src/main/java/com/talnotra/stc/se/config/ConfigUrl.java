/*
 * Collects request addresses as interface constants, which are implicitly public static final. The
 * first group is built by appending paths to HOST, and the second group is written out in full.
 * MISS_COUNT formats the date once, when the interface is initialized, so it keeps that day for
 * the life of the process. FOURTH_INFO writes its host literally, so it does not follow HOST.
 */
package com.talnotra.stc.se.config;

public interface ConfigUrl {


    /**
     * Changing HOST moves every address built from it, but not the fully written addresses further
     * down.
     */
    String HOST = "https://www.01iv.com";

    //首页
    String HOME = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    //两面投注
    String SECOND = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    //两面遗漏龙虎
    String THIRD = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    //后四
    String FOURTH = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";

    //开奖历史
    String SIN_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    //开奖历史大小单双
    String BIG_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    //遗漏号码
    String SIN_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    //遗漏大小单双
    String BIG_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    //后四遗漏号码5星
    String NUM_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    //今日遗漏号码5星遗漏
    String MISS_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date="
            + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());


    //新接口
    //历史记录
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    //首页信息
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    //首页遗漏率信息
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    //两面遗漏龙虎
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    //今日遗漏号码5星遗漏
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    //号码遗漏
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    //后四假设
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    //定位胆遗漏
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    /**
     * Same endpoint as TOTAL_INFO, differing only in the value of the type query parameter.
     */
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";

}
