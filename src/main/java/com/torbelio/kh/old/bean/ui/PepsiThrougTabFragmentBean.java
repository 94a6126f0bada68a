/*
 * Parses one tab's feed. `pd` holds the tab's `id`, its label in `issueContent`, its `issueType`,
 * a `PageInfo` for paging, and `business`, the list of article summaries shown in that tab. Both
 * nested classes are non-static inner classes, so each instance is tied to an outer bean.
 */
package com.torbelio.kh.old.bean.ui;

import com.torbelio.kh.old.Base.BaseBean;
import com.torbelio.kh.old.bean.PageInfo;

import java.util.List;

public class PepsiThrougTabFragmentBean extends BaseBean {

    /**
     * pd : {"id":507,"issueContent":"头条推荐","issueType":126,"pageInfo":{"totalCount":16},"business":[{"issueId":125,"releaseTime":1547605420000,"subject":"美团外卖 好评返红包 低至2折起","dislikeCount":0,"likeCount":0,"body":"美团外卖为广大网友提供低至2折起的外卖服务，不仅能够为民众们节省出一部分餐费，不仅如此，如果大家给商家给好评的话，还能够领取红包，真正做到一举两得呢~","readCount":0,"commentCount":0,"issueType":2,"shareCount":0,"releaseType":0,"releaseFlag":0,"replyFlag":1,"likeFlag":1,"jumpFlag":0,"ID":"5B0BCC98E7C4444BA1ADB26181C9BD24","releaseLocation":"广州市天河区"},{"issueId":123,"releaseTime":1547605420000,"subject":"武汉楼盘：大厦4月正式亮相，11万吨工业废料变废为宝","dislikeCount":0,"likeCount":0,"body":"5000亩立体空中绿城，位于黄金宝地雄楚大街，最轻着陆时间4月，一起期待它的到来。\n\n","readCount":0,"url":"","commentCount":0,"issueType":2,"shareCount":0,"releaseType":0,"releaseFlag":0,"replyFlag":1,"likeFlag":1,"jumpFlag":0,"releaseLocation":"广州市天河区"}]}
     */

    public PepsiThrougTabFragmentBeanPd pd;

    public class PepsiThrougTabFragmentBeanPd {
        /**
         * id : 507
         * issueContent : 头条推荐
         * issueType : 126
         * pageInfo : {"totalCount":16}
         * business : [{"issueId":125,"releaseTime":1547605420000,"subject":"美团外卖 好评返红包 低至2折起","dislikeCount":0,"likeCount":0,"body":"美团外卖为广大网友提供低至2折起的外卖服务，不仅能够为民众们节省出一部分餐费，不仅如此，如果大家给商家给好评的话，还能够领取红包，真正做到一举两得呢~","readCount":0,"commentCount":0,"issueType":2,"shareCount":0,"releaseType":0,"releaseFlag":0,"replyFlag":1,"likeFlag":1,"jumpFlag":0,"ID":"5B0BCC98E7C4444BA1ADB26181C9BD24","releaseLocation":"广州市天河区"},{"issueId":123,"releaseTime":1547605420000,"subject":"武汉楼盘：大厦4月正式亮相，11万吨工业废料变废为宝","dislikeCount":0,"likeCount":0,"body":"5000亩立体空中绿城，位于黄金宝地雄楚大街，最轻着陆时间4月，一起期待它的到来。\n\n","readCount":0,"url":"","commentCount":0,"issueType":2,"shareCount":0,"releaseType":0,"releaseFlag":0,"replyFlag":1,"likeFlag":1,"jumpFlag":0,"releaseLocation":"广州市天河区"}]
         */

        public int id;
        public String issueContent;
        public int issueType;
        /**
         * Paging data for the feed; the sample response carries only a total count here.
         */
        public PageInfo pageInfo;
        /**
         * Summary entries for the tab. This stays null when the response has no `business` key.
         */
        public List<Business> business;

    }

    /**
     * One article summary. It has fewer fields than `PepsiThrougTabDetailsBean.IssueData`: there
     * is no `ID` or `likeFlag`, and it adds `issueContent`.
     */
    public class Business {
        /**
         * issueId : 125
         * releaseTime : 1547605420000
         * subject : 美团外卖 好评返红包 低至2折起
         * dislikeCount : 0
         * likeCount : 0
         * body : 美团外卖为广大网友提供低至2折起的外卖服务，不仅能够为民众们节省出一部分餐费，不仅如此，如果大家给商家给好评的话，还能够领取红包，真正做到一举两得呢~
         * readCount : 0
         * commentCount : 0
         * issueType : 2
         * shareCount : 0
         * releaseType : 0
         * releaseFlag : 0
         * replyFlag : 1
         * likeFlag : 1
         * jumpFlag : 0
         * ID : 5B0BCC98E7C4444BA1ADB26181C9BD24
         * releaseLocation : 广州市天河区
         */



        public String issueContent;
        /**
         * A String here, while `PepsiThrougTabDetailsBean` and its `IssueData` hold `issueId` as
         * an int. Passing this value to the detail constructor needs parsing, e.g. "125" to 125.
         */
        public String issueId;
        public int dislikeCount;
        public String url;
        public int likeCount;
        /**
         * A long, matching `IssueData`; the detail row constructor takes a String instead.
         */
        public long releaseTime;
        public int issueType;
        public int releaseFlag;
        public int jumpFlag;
        public int releaseType;
        public int shareCount;
        public String subject;
        public String banner;
        public int commentCount;
        public int replyFlag;
        public String releaseLocation;
        public String body;
        public int readCount;
    }
}
