/*
 * Stand-in for the app's backend, which can't be had here: the in-memory state behind StubServer.
 * Members (accounts and their per-user data), sessions and conversations live here; nothing is
 * written to disk and everything is gone when the server stops.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The whole state of the stand-in. Callers hold the store's monitor while they read or change it.
 */
final class Store {

    /** One account. Besides its credentials it keeps one generic per-user store (data). */
    static final class Member {
        final int id;
        String email;
        String password;
        String lk;
        String rk;
        String facebookToken;
        String resetCode;
        final long registeredAt;
        long lastSeenAt;
        /** Per-user data by name: JsonObjects, Sets of user ids, Lists of JsonObjects, byte[]s. */
        final Map<String, Object> data = new HashMap<>();

        Member(int id, long registeredAt) {
            this.id = id;
            this.registeredAt = registeredAt;
            this.lastSeenAt = registeredAt;
        }

        JsonObject obj(String name) {
            Object value = data.get(name);
            if (value == null) {
                value = new JsonObject();
                data.put(name, value);
            }
            return (JsonObject) value;
        }

        @SuppressWarnings("unchecked")
        Set<Integer> set(String name) {
            Object value = data.get(name);
            if (value == null) {
                value = new LinkedHashSet<Integer>();
                data.put(name, value);
            }
            return (Set<Integer>) value;
        }

        @SuppressWarnings("unchecked")
        List<JsonObject> list(String name) {
            Object value = data.get(name);
            if (value == null) {
                value = new ArrayList<JsonObject>();
                data.put(name, value);
            }
            return (List<JsonObject>) value;
        }

        JsonObject profile() {
            return obj("profile");
        }

        JsonObject settings() {
            return obj("settings");
        }

        String profileString(String name) {
            JsonElement value = profile().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** The messages between two members; the thread id each of them sees is the other's user id. */
    static final class Conversation {
        final int a;
        final int b;
        final long createdAt;
        final List<JsonObject> messages = new ArrayList<>();
        /** Per member: the highest message id read. */
        final Map<Integer, Long> readUpTo = new HashMap<>();
        /** Per member: messages up to this id are deleted for that member. */
        final Map<Integer, Long> deletedUpTo = new HashMap<>();
        final Set<Integer> archivedBy = new LinkedHashSet<>();
        final Set<Integer> notInterested = new LinkedHashSet<>();

        Conversation(int a, int b, long createdAt) {
            this.a = a;
            this.b = b;
            this.createdAt = createdAt;
        }

        int other(int me) {
            return me == a ? b : a;
        }

        List<JsonObject> visibleTo(int me) {
            long deleted = deletedUpTo.containsKey(me) ? deletedUpTo.get(me) : 0L;
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject message : messages) {
                if (message.get("messageId").getAsLong() > deleted) {
                    visible.add(message);
                }
            }
            return visible;
        }

        int unreadFor(int me) {
            long read = readUpTo.containsKey(me) ? readUpTo.get(me) : 0L;
            int unread = 0;
            for (JsonObject message : visibleTo(me)) {
                if (message.get("toId").getAsInt() == me && message.get("messageId").getAsLong() > read) {
                    unread++;
                }
            }
            return unread;
        }

        boolean wroteBoth() {
            boolean fromA = false;
            boolean fromB = false;
            for (JsonObject message : messages) {
                int from = message.get("fromId").getAsInt();
                fromA |= from == a;
                fromB |= from == b;
            }
            return fromA && fromB;
        }
    }

    private final SecureRandom random = new SecureRandom();

    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /** Uploaded files (photos, clips) by their id in the /files path. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Mails the backend would send (password reset), newest last. */
    final List<String> outbox = new ArrayList<>();

    private int nextUserId = 1001;
    private long nextPhotoId = 1;
    private long nextMessageId = 1;
    private long nextNotificationId = 1;

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    String newKey() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) {
            key.append(String.format("%02x", b & 0xff));
        }
        return key.toString();
    }

    Member newMember() {
        Member member = new Member(nextUserId++, now());
        member.lk = newKey();
        member.rk = newKey();
        members.put(member.id, member);
        return member;
    }

    long newPhotoId() {
        return nextPhotoId++;
    }

    long newMessageId() {
        return nextMessageId++;
    }

    long newNotificationId() {
        return nextNotificationId++;
    }

    Member byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Member member : members.values()) {
            if (email.trim().equalsIgnoreCase(member.email)) {
                return member;
            }
        }
        return null;
    }

    Member bySession(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : members.get(id);
    }

    String openSession(Member member) {
        String token = newKey();
        sessions.put(token, member.id);
        member.lastSeenAt = now();
        return token;
    }

    void closeSessions(Member member) {
        sessions.values().removeIf(id -> id == member.id);
    }

    Conversation conversation(int one, int two, boolean create) {
        String key = Math.min(one, two) + ":" + Math.max(one, two);
        Conversation conversation = conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(Math.min(one, two), Math.max(one, two), now());
            conversations.put(key, conversation);
        }
        return conversation;
    }

    List<Conversation> conversationsOf(int me) {
        List<Conversation> mine = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if ((conversation.a == me || conversation.b == me) && !conversation.visibleTo(me).isEmpty()) {
                mine.add(conversation);
            }
        }
        return mine;
    }

    /** Adds a notification to the member's activity list (newest first). */
    JsonObject notify(Member to, Member from, String type, String metadata) {
        JsonObject notification = new JsonObject();
        notification.addProperty("notificationId", String.valueOf(newNotificationId()));
        notification.addProperty("type", type);
        notification.addProperty("state", "NEW");
        notification.addProperty("isRead", false);
        notification.addProperty("timestamp", String.valueOf(now()));
        notification.addProperty("timestampAdd", String.valueOf(now()));
        notification.addProperty("fromId", String.valueOf(from.id));
        notification.addProperty("toId", String.valueOf(to.id));
        notification.addProperty("metadata", metadata);
        to.list("notifications").add(0, notification);
        return notification;
    }

    static JsonArray ids(Set<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) {
            array.add(id);
        }
        return array;
    }
}
