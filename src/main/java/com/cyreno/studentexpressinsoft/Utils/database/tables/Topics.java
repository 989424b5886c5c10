package com.cyreno.studentexpressinsoft.Utils.database.tables;

/**
 * One push topic the device is subscribed to; id is the local auto-generated key.
 */
public class Topics {
    /**
     * 0 until the database assigns it; the constructor sets only topic.
     */
    private int id;
    private String topic;

    public Topics(String topic) {
        this.topic = topic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }
}
