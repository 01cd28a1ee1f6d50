package com.quarenor.net.api.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.PromoVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a notification center page {"notifications": [...], "promos": [...]}. Both lists are
 * never null (a missing or null list gives an empty one), because the notification center cache
 * appends them without checks.
 */
public class ResponseNotificationCenterTypeAdapter implements JsonDeserializer<NotificationsVO> {
    public static final String ATTR_NOTIFICATIONS = "notifications";
    public static final String ATTR_PROMOS = "promos";

    private static final Type NOTIFICATIONS_TYPE = new TypeToken<ArrayList<NotificationModelVO>>() {
    }.getType();
    private static final Type PROMOS_TYPE = new TypeToken<ArrayList<PromoVO>>() {
    }.getType();

    @Override
    public NotificationsVO deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        final NotificationsVO notificationsVO = new NotificationsVO();

        List<NotificationModelVO> notifications = new ArrayList<>();
        if (object.has(ATTR_NOTIFICATIONS) && !object.get(ATTR_NOTIFICATIONS).isJsonNull()) {
            notifications = context.deserialize(object.get(ATTR_NOTIFICATIONS), NOTIFICATIONS_TYPE);
        }
        notificationsVO.setNotifications(notifications);

        List<PromoVO> promos = new ArrayList<>();
        if (object.has(ATTR_PROMOS) && !object.get(ATTR_PROMOS).isJsonNull()) {
            promos = context.deserialize(object.get(ATTR_PROMOS), PROMOS_TYPE);
        }
        notificationsVO.setPromos(promos);
        return notificationsVO;
    }
}
