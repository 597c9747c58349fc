/*
 * Holds the parsed feedback-list reply: Success and Message report the call and Data is the list
 * itself, with no paging wrapper, so FeedBackListActivity hands getData straight to its adapter.
 */
package com.ixlerex.owner.feedback;

import java.util.List;

/** Answer of common/GetFeedBackList: the account's feedback, newest first. */
public class FeedBackListBean {

    public boolean Success;
    public String Message;
    /**
     * May be null when the reply has none, and it is passed to the adapter as is.
     */
    public List<FeedBack> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public List<FeedBack> getData() {
        return Data;
    }

    public static class FeedBack {

        public String Content;
        public String CreateTime;
        /** 待回复 until answered, then 已回复. */
        public String StatusTxt;

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getStatusTxt() {
            return StatusTxt;
        }
    }
}
