package com.miterix.geographyclassixandx;

/**
 * One row of a chapter list: the topic's name as shown to the user.
 */
public class Topics {

    /**
     * Null until set; a TextView shows null as empty text.
     */
    private String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
