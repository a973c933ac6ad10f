package com.ralsazo.ddyizhuan.bean.event;

/**
 * An EventBus message naming what happened, with an optional value.
 */
public class MessageEvent {

    private final String message;
    private final String value;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, String value) {
        // Must not be null, because subscribers call equals on the message, for example against
        // "add_bookrack".
        this.message = message;
        this.value = value;
    }

    public String getMessage() {
        return message;
    }
}
