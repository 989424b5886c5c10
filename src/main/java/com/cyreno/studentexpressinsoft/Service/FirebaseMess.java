/*
 * Holds the classes for topic subscription: subscribing to a list of topics or to one topic,
 * unsubscribing from one topic, and unsubscribing from all of them. The requests hold a TopicsDao
 * and the Topics involved but extend no base request class. No class here has an objId. The
 * responses have no-argument constructors and carry little or no data.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;

import java.util.List;

public class FirebaseMess {
    private FirebaseMess() {
    }



    public static class SuscribeToAListResponse extends ServiceResponse {

        public SuscribeToAListResponse() {

        }
    }

    public static class SuscribeToAListRequest {

        public TopicsDao topicsDao;
        public List<Topics> topics;

        /**
         * The constructor stores the list reference it is given rather than a copy, so later
         * changes to that list show through this request.
         */
        public SuscribeToAListRequest(TopicsDao topicsDao, List<Topics> topics) {
            this.topicsDao = topicsDao;
            this.topics = topics;
        }
    }



    public static class UnSuscribeToATopicResponse extends ServiceResponse {

        public UnSuscribeToATopicResponse() {

        }
    }

    public static class UnSuscribeToATopicRequest {

        public TopicsDao topicsDao;
        public Topics topics;

        public UnSuscribeToATopicRequest(TopicsDao topicsDao, Topics topics) {
            this.topicsDao = topicsDao;
            this.topics = topics;
        }
    }



    public static class SuscribeToAtTopicResponse extends ServiceResponse {

        public SuscribeToAtTopicResponse() {

        }
    }

    public static class SuscribeToAtTopicRequst {

        public TopicsDao topicsDao;
        public Topics topics;

        public SuscribeToAtTopicRequst(TopicsDao topicsDao, Topics topics) {
            this.topicsDao = topicsDao;
            this.topics = topics;
        }
    }


    public static class UnsuscribeAllTopicsResponse extends ServiceResponse {

        /**
         * topic is left null by the constructor; only the flag is copied in.
         */
        public Topics topic;
        public boolean suscribeAfterUnsusribing;

        public UnsuscribeAllTopicsResponse(boolean suscribeAfterUnsusribing) {
            this.suscribeAfterUnsusribing = suscribeAfterUnsusribing;
        }
    }

    public static class UnsuscribeAllTopicsRequest {

        public TopicsDao topicsDao;
        /**
         * This field is not set by the constructor, so it stays null unless it is assigned after
         * construction, even when suscribeAfterUnsusribing is true.
         */
        public Topics afterUnsuscribeSuscribinTopic;
        public boolean suscribeAfterUnsusribing;

        /**
         * Only the DAO and the flag are taken here; the topic to subscribe afterwards has to be
         * set on the field directly.
         */
        public UnsuscribeAllTopicsRequest(TopicsDao topicsDao, boolean suscribeAfterUnsusribing) {
            this.topicsDao = topicsDao;
            this.suscribeAfterUnsusribing = suscribeAfterUnsusribing;
        }
    }
}
