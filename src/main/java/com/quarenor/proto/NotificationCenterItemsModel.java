/*
 * Bundles notification-centre data: an array of NotificationCenterItemModel entries and an array
 * of PromoModel entries, each null when absent from the JSON.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NotificationCenterItemsModel implements Serializable {
    @Expose
    private NotificationCenterItemModel[] notifications;
    @Expose
    private PromoModel[] promos;

    public NotificationCenterItemsModel()
    {
    }

    /**
     * Both getters return the stored arrays themselves, not copies.
     */
    public PromoModel[] getPromos()
    {
      return this.promos;
    }

    public void setPromos(PromoModel[] promos)
    {
      this.promos = promos;
    }

    public NotificationCenterItemModel[] getNotifications()
    {
      return this.notifications;
    }

    public void setNotifications(NotificationCenterItemModel[] notificationCenterItemModels)
    {
      this.notifications = notificationCenterItemModels;
    }
}
