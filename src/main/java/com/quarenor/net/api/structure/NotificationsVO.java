package com.quarenor.net.api.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the notification center: notifications and promos.
 */
public class NotificationsVO {

    /**
     * Starts empty, so a new instance can be appended to.
     */
    private List<NotificationModelVO> notifications = new ArrayList<NotificationModelVO>();

    private List<PromoVO> promos;

    public List<NotificationModelVO> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationModelVO> notifications) {
        this.notifications = notifications;
    }

    public List<PromoVO> getPromos() {
        return promos;
    }

    public void setPromos(List<PromoVO> promos) {
        this.promos = promos;
    }
}
