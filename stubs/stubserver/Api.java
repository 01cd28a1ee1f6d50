/*
 * Stand-in for the app's backend, which can't be had here: the API methods. One table maps each
 * method name the app's ApiGatewayImpl sends to a handler that reads and writes the in-memory
 * Store; answers follow the JSON shapes of the app's response VOs (field names as Gson reads
 * them). Errors use the codes of com.quarenor.proto.ErrorCodeEnum and the statuses that
 * com.quarenor.exception.ApiException reads. Nothing can be bought: every purchase answers "not
 * enough credits".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Logger;

import stubserver.Store.Conversation;
import stubserver.Store.Member;

final class Api implements ChatSocketServer.Listener {

    private static final Logger LOG = Logger.getLogger(Api.class.getName());

    // Envelope statuses (ApiException.getStatus()).
    private static final int OK = 200;
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int NOT_FOUND = 404;

    // Error codes (ApiException.ERROR_UNAUTHORIZED and com.quarenor.proto.ErrorCodeEnum).
    private static final int ERROR_UNAUTHORIZED = 1;
    private static final int ERROR_API = -8;
    private static final int LOGIN_EMAIL_UNKNOWN = 100;
    private static final int LOGIN_EMAIL_INVALID = 101;
    private static final int LOGIN_PASSWORD_WRONG = 103;
    private static final int LOGIN_ACCOUNT_DELETED = 105;
    private static final int LOGIN_FAILED = 107;
    private static final int LOGIN_FACEBOOK_INVALIDTOKEN = 108;
    private static final int REGISTRATION_UNDERAGED = 111;
    private static final int REGISTRATION_EMAIL_IN_USE = 121;
    private static final int REGISTRATION_FIRSTNAME_EMPTY = 122;
    private static final int REGISTRATION_FIRSTNAME_TOOLONG = 125;
    private static final int REGISTRATION_PASSWORD_TOOSHORT = 128;
    private static final int REGISTRATION_GENDER_INVALID = 129;
    private static final int REGISTRATION_BIRTHDATE_REQUIRED = 130;
    private static final int REGISTRATION_BIRTHDATE_TOOOLD = 132;
    private static final int REGISTRATION_LOCATION_REQUIRED = 133;
    private static final int CHANGEPASSWORD_INCORRECT_CURRENTPASSWORD = 150;
    private static final int CHANGEPASSWORD_MISMATCH = 151;
    private static final int CHANGEPASSWORD_INCORRECT_LENGTH = 152;
    private static final int CHANGEPASSWORD_INVALID_CODE = 154;
    private static final int CANT_CHANGE_BIRTHDAY = 406;
    private static final int PROFILE_USERNOTFOUND = 410;
    private static final int CREDITS_NOTENOUGHCREDITS = 510;
    private static final int MESSAGE_CANNOTCONTACTUSER = 603;
    private static final int MESSAGE_INVALIDGIFT = 607;
    private static final int MESSAGE_NOTALLOWEDTOSEND = 608;
    private static final int CONVERSATION_NOTFOUND = 609;
    private static final int SETTINGS_EMPTY_MESSAGE = 702;
    private static final int INVITE_EMPTYLIST = 750;
    private static final int UPLOAD_ALREADYUPLOADED = 850;

    // Products of this backend (settings.products); none can be bought here.
    // The ids the app looks products up by (GamePresenter, PromoBoostAction, ProductsUseCase, ...).
    private static final int PRODUCT_BOOST = 38;
    private static final int PRODUCT_SPOTLIGHT = 2;
    private static final int PRODUCT_FIRSTINSEARCH = 26;
    private static final int PRODUCT_SUPERLIKE = 53;
    private static final int PRODUCT_MESSAGEBOMB = 6;
    private static final int PRODUCT_PICKME = 5;
    private static final int PRODUCT_HIGHLIGHT = 7;
    private static final String[][] PRODUCTS = {
            {"38", "Boost", "100"}, {"2", "Spotlight", "50"}, {"26", "First in search", "80"},
            {"53", "Super like", "20"}, {"6", "Message bomb", "60"}, {"5", "Pick me", "40"},
            {"7", "Highlight message", "10"}};

    private static final String SEGMENTATION_PROMO = "user_segmentation";
    private static final String START_PAGE = "twoo://discover";
    private static final String COMPLETE_PROFILE_PAGE = "twoo://completeprofile";
    private static final int PAGE_SIZE = 20;
    private static final long ONLINE_SECONDS = 10 * 60;
    private static final long NEW_SECONDS = 7 * 24 * 3600;

    /** Places this backend knows: id, name, country, country iso, latitude, longitude. */
    private static final Object[][] CITIES = {
            {2800866, "Brussels", "Belgium", "BE", 50.85, 4.35}, {2803138, "Antwerp", "Belgium", "BE", 51.22, 4.40},
            {2797656, "Ghent", "Belgium", "BE", 51.05, 3.72}, {2792413, "Leuven", "Belgium", "BE", 50.88, 4.70},
            {2759794, "Amsterdam", "Netherlands", "NL", 52.37, 4.89}, {2747891, "Rotterdam", "Netherlands", "NL", 51.92, 4.48},
            {2745912, "Utrecht", "Netherlands", "NL", 52.09, 5.12}, {2988507, "Paris", "France", "FR", 48.85, 2.35},
            {2996944, "Lyon", "France", "FR", 45.75, 4.85}, {2998324, "Lille", "France", "FR", 50.63, 3.06},
            {2950159, "Berlin", "Germany", "DE", 52.52, 13.40}, {2911298, "Hamburg", "Germany", "DE", 53.55, 9.99},
            {2867714, "Munich", "Germany", "DE", 48.14, 11.58}, {2643743, "London", "United Kingdom", "GB", 51.51, -0.13},
            {2643123, "Manchester", "United Kingdom", "GB", 53.48, -2.24}, {3117735, "Madrid", "Spain", "ES", 40.42, -3.70},
            {3128760, "Barcelona", "Spain", "ES", 41.39, 2.16}, {3169070, "Rome", "Italy", "IT", 41.89, 12.48},
            {3173435, "Milan", "Italy", "IT", 45.46, 9.19}, {2267057, "Lisbon", "Portugal", "PT", 38.72, -9.14},
            {2761369, "Vienna", "Austria", "AT", 48.21, 16.37}, {2657896, "Zurich", "Switzerland", "CH", 47.37, 8.54},
            {5128581, "New York", "United States", "US", 40.71, -74.01}};

    private static final String[] JOBS = {
            "Accountant", "Architect", "Baker", "Carpenter", "Chef", "Dentist", "Designer", "Doctor", "Electrician",
            "Engineer", "Farmer", "Firefighter", "Journalist", "Lawyer", "Librarian", "Mechanic", "Musician", "Nurse",
            "Painter", "Pharmacist", "Photographer", "Pilot", "Plumber", "Police officer", "Programmer", "Scientist",
            "Shop assistant", "Student", "Teacher", "Translator", "Veterinarian", "Waiter", "Writer"};

    /** Profile details this backend keeps: category id, category, entry id, type, label, options. */
    private static final String[][] DETAILS = {
            {"general", "General", "firstname", "text", "First name", ""},
            {"general", "General", "birthdate", "date", "Birthday", ""},
            {"general", "General", "location", "location", "Location", ""},
            {"general", "General", "job", "job", "Job", ""},
            {"general", "General", "relationshipstatus", "select_single", "Relationship status",
                    "SINGLE=Single|SEEING_SOMEONE=Seeing someone|MARRIED=Married"},
            {"appearance", "Appearance", "length", "select_single", "Height",
                    "150=150 cm|155=155 cm|160=160 cm|165=165 cm|170=170 cm|175=175 cm|180=180 cm|185=185 cm|190=190 cm|195=195 cm|200=200 cm"},
            {"appearance", "Appearance", "bodytype", "select_single", "Body type",
                    "slim=Slim|average=Average|athletic=Athletic|curvy=Curvy"},
            {"lifestyle", "Lifestyle", "smoking", "select_single", "Smoking", "no=No|sometimes=Sometimes|yes=Yes"},
            {"lifestyle", "Lifestyle", "drinking", "select_single", "Drinking", "no=No|socially=Socially|often=Often"},
            {"lifestyle", "Lifestyle", "languages", "select_multiple", "Languages",
                    "en=English|nl=Dutch|fr=French|de=German|es=Spanish|it=Italian|pt=Portuguese"}};

    /** Rule ids the app asks for (com.quarenor.rules.RuleId); none restricts anything here. */
    private static final String[] RULE_IDS = {
            "search.banner.anonymously", "search.banner.newusers", "search.banner.popularusers",
            "search.banner.premiumtrial", "search.banner.messagelimit", "search.banner.supercharged",
            "search.banner.messageread", "chat.messagelimit", "chat.clips", "chat.stickers", "chat.sendinstantreply",
            "chat.secretmessages", "product.boost", "product.messagebomb", "product.pickme", "product.firstinsearch",
            "product.spotlight", "product.stickers", "product.superlikephoto", "profile.photocomment",
            "profile.qacomment", "inbox.thread", "game.visit", "game.like", "profile.like", "chat.messageread",
            "profile.likephoto", "filter.photos", "profile.unlimited", "profile.vip", "profile.chat",
            "profile.askprivatephotoaccess", "profile.askcompleteprofile", "profile.activity.visitors",
            "explore.photocomment", "explore.livestreamcomment", "view.likesyou",
            "profile.activity.browseanonymously", "browse.anonymously", "popularity.premium",
            "profile.filters.premium", "profile.unlimited.expired"};
    private static final String RULES_FILE = "{\"none\":{\"type\":\"none\",\"options\":{}}}";

    /** Members living here from the start, so that there are people to meet: name, gender, birthdate, city. */
    private static final String[][] RESIDENTS = {
            {"Emma", "FEMALE", "1994-03-12", "0"}, {"Lucas", "MALE", "1991-07-23", "0"}, {"Julie", "FEMALE", "1997-11-02", "1"},
            {"Noah", "MALE", "1989-01-30", "2"}, {"Sarah", "FEMALE", "1992-05-18", "4"}, {"Liam", "MALE", "1996-09-09", "5"},
            {"Chloe", "FEMALE", "1990-12-24", "7"}, {"Adam", "MALE", "1993-04-04", "10"}, {"Lea", "FEMALE", "1998-08-15", "3"},
            {"Louis", "MALE", "1995-02-27", "0"}, {"Nina", "FEMALE", "1988-06-06", "13"}, {"Victor", "MALE", "1999-10-10", "1"}};

    private static final String[] NOTIFICATION_SETTINGS = {"New message", "New like", "New match", "New visitor"};

    /** A file answer of the HTTP side. */
    static final class Content {
        final String type;
        final byte[] bytes;

        Content(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A refused call: the envelope status, the error codes and what goes with them. */
    static final class ApiError extends Exception {
        final int status;
        final int[] codes;
        Integer productId;
        Long itemId;
        String dataKey;
        JsonElement data;

        ApiError(int status, int... codes) {
            super("API error " + status);
            this.status = status;
            this.codes = codes;
        }

        JsonObject envelope() {
            JsonObject response = new JsonObject();
            if (codes.length == 1) {
                JsonObject error = o("code", codes[0]);
                if (productId != null) {
                    error.addProperty("productid", productId);
                }
                if (itemId != null) {
                    error.addProperty("itemid", itemId);
                }
                response.add("error", error);
            } else {
                JsonArray errors = new JsonArray();
                for (int code : codes) {
                    errors.add(code);
                }
                response.add("errors", errors);
            }
            if (dataKey != null) {
                response.add(dataKey, data);
            }
            return o("code", status, "response", response);
        }
    }

    private interface Handler {
        JsonElement handle(Call call) throws ApiError;
    }

    /** One request of a batch. */
    private static final class Call {
        final JsonObject params;
        final Map<String, byte[]> files;
        Member me;
        String session;

        Call(JsonObject params, Map<String, byte[]> files, String session) {
            this.params = params;
            this.files = files;
            this.session = session;
        }

        JsonElement e(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? null : value;
        }

        String s(String key) {
            JsonElement value = e(key);
            return value == null ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        long l(String key, long fallback) {
            String value = s(key);
            try {
                return value == null || value.trim().isEmpty() ? fallback : (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int i(String key, int fallback) {
            return (int) l(key, fallback);
        }

        double d(String key) {
            String value = s(key);
            try {
                return value == null ? 0 : Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String key) {
            String value = s(key);
            return value != null && (value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on"));
        }

        /** Ids from a JSON array or a comma separated string. */
        List<Integer> ids(String key) {
            List<Integer> ids = new ArrayList<>();
            JsonElement value = e(key);
            if (value == null) {
                return ids;
            }
            List<String> items = new ArrayList<>();
            if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (!item.isJsonNull()) {
                        items.add(item.getAsString());
                    }
                }
            } else {
                Collections.addAll(items, value.getAsString().split(","));
            }
            for (String item : items) {
                try {
                    ids.add((int) Double.parseDouble(item.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
            return ids;
        }
    }

    private final Store store;
    private final String base;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private ChatSocketServer chat;
    private int chatPort;

    Api(Store store, String base) {
        this.store = store;
        this.base = base;
        register();
        for (String[] resident : RESIDENTS) {
            Member member = store.newMember();
            member.email = resident[0].toLowerCase(Locale.US) + "." + member.id + "@members.invalid";
            member.password = store.newKey();
            setupMember(member, resident[0], resident[1], resident[2], city(CITIES[Integer.parseInt(resident[3])]),
                    resident[1].equals("MALE") ? 13 : 14);
            member.lastSeenAt = 0;
        }
    }

    void attachChat(ChatSocketServer chat, int chatPort) {
        this.chat = chat;
        this.chatPort = chatPort;
    }

    // ---------------------------------------------------------------------------------------
    // Batches, files and the chat socket
    // ---------------------------------------------------------------------------------------

    synchronized String batch(String requestsJson, String token, Map<String, byte[]> uploads) {
        JsonArray answers = new JsonArray();
        JsonElement parsed = new JsonParser().parse(requestsJson);
        JsonArray requests = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        String session = token == null || token.isEmpty() ? null : token;
        for (JsonElement element : requests) {
            if (!element.isJsonObject()) {
                answers.add(o("code", OK, "response", new JsonObject()));
                continue;
            }
            JsonObject request = element.getAsJsonObject();
            String method = request.has("method") && !request.get("method").isJsonNull() ? request.get("method").getAsString() : "";
            JsonObject params = request.has("params") && request.get("params").isJsonObject()
                    ? request.getAsJsonObject("params") : new JsonObject();
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (request.has("files") && request.get("files").isJsonObject()) {
                for (String name : request.getAsJsonObject("files").keySet()) {
                    if (uploads.containsKey(name)) {
                        files.put(name, uploads.get(name));
                    }
                }
            }
            Call call = new Call(params, files, session);
            try {
                String name = method.toLowerCase(Locale.US);
                Handler handler = handlers.get(name);
                if (handler == null) {
                    throw new ApiError(NOT_FOUND, ERROR_API);
                }
                call.me = store.bySession(session);
                if (!open.contains(name)) {
                    if (call.me == null || !isActive(call.me)) {
                        throw new ApiError(UNAUTHORIZED, ERROR_UNAUTHORIZED);
                    }
                    call.me.lastSeenAt = Store.now();
                }
                JsonElement response = handler.handle(call);
                session = call.session;
                answers.add(o("code", OK, "response", response == null ? o("success", true) : response));
            } catch (ApiError error) {
                answers.add(error.envelope());
            }
        }
        return answers.toString();
    }

    synchronized Content content(String path, String query) {
        if (path.equals("/files/rules.json")) {
            return new Content("application/json", RULES_FILE.getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("/files/strings.xml")) {
            return new Content("text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources/>\n".getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("/files/strings.json")) {
            return new Content("application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/files/about/") && path.endsWith(".html")) {
            String name = escape(path.substring("/files/about/".length(), path.length() - ".html".length()));
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                    + "<p>The local stand-in of the backend has no " + name + " text.</p></body></html>";
            return new Content("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/files/") && store.files.containsKey(path.substring("/files/".length()))) {
            String key = path.substring("/files/".length());
            return new Content(key.startsWith("clip-") ? "video/mp4" : "image/jpeg", store.files.get(key));
        }
        if (path.equals("/paywall") || path.equals("/paywall/perks")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                    + "<p>Payments are not available on this server. Nothing has been bought.</p>"
                    + "<p>" + escape(query == null ? "" : decode(query)) + "</p></body></html>";
            return new Content("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    @Override
    public synchronized Integer memberFor(String key) {
        for (Member member : store.members.values()) {
            if (key.equals(member.data.get("chatKey"))) {
                return member.id;
            }
        }
        return null;
    }

    /** Replays what the member missed since the sequence ids in the connect URL. */
    @Override
    public synchronized void opened(int memberId, String query) {
        Member member = store.members.get(memberId);
        long chatSeen = Long.MAX_VALUE;
        long eventSeen = Long.MAX_VALUE;
        for (String pair : decode(query).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("chat")) {
                String[] ids = decode(keyValue[1]).split("\\|");
                chatSeen = parseLong(ids[ids.length - 1], Long.MAX_VALUE);
            } else if (keyValue.length == 2 && keyValue[0].equals("event")) {
                eventSeen = parseLong(keyValue[1], Long.MAX_VALUE);
            }
        }
        JsonObject chats = new JsonObject();
        JsonObject events = new JsonObject();
        for (JsonObject entry : member.list("loppyLog")) {
            long seq = entry.get("seq").getAsLong();
            if (entry.get("kind").getAsString().equals("chat") && seq > chatSeen) {
                chats.add(String.valueOf(seq), entry.get("value"));
            } else if (entry.get("kind").getAsString().equals("event") && seq > eventSeen) {
                events.add(String.valueOf(seq), entry.get("value"));
            }
        }
        if (chats.size() > 0 || events.size() > 0) {
            chat.send(memberId, o("chat", chats, "event", events).toString());
        }
    }

    private void push(Member to, String kind, JsonObject value) {
        JsonObject counters = to.obj("loppy");
        String counter = kind + "Seq";
        long seq = (counters.has(counter) ? counters.get(counter).getAsLong() : 0L) + 1;
        counters.addProperty(counter, seq);
        to.list("loppyLog").add(o("kind", kind, "seq", seq, "value", value));
        JsonObject single = new JsonObject();
        single.add(String.valueOf(seq), value);
        JsonObject message = kind.equals("chat") ? o("chat", single, "event", new JsonObject())
                : o("chat", new JsonObject(), "event", single);
        if (chat != null) {
            chat.send(to.id, message.toString());
        }
    }

    private void pushEvent(Member to, String action, Member from, String status) {
        push(to, "event", o("action", action, "fromId", from.id, "toId", to.id, "productId", null, "orderId", null,
                "orderType", null, "status", status));
    }

    // ---------------------------------------------------------------------------------------
    // The table
    // ---------------------------------------------------------------------------------------

    private void on(String method, Handler handler) {
        handlers.put(method.toLowerCase(Locale.US), handler);
    }

    private void onOpen(String method, Handler handler) {
        on(method, handler);
        open.add(method.toLowerCase(Locale.US));
    }

    private void register() {
        // Accounts.
        onOpen("auth.getConfig", c -> config());
        onOpen("auth.logInByUserPass", this::logInByUserPass);
        onOpen("Auth.loginByAutoLoginToken", this::logInByKeys);
        onOpen("auth.logInByFacebook", this::logInByFacebook);
        onOpen("Register.create", this::registerCreate);
        on("Register.setbirthday", this::registerBirthday);
        onOpen("auth.recoverpassword", this::recoverPassword);
        onOpen("auth.changePasswordWithCodeWithConfirmation", this::changePasswordWithCode);
        on("auth.changePasswordWithConfirmation", this::changePassword);
        on("Auth.logout", c -> {
            store.sessions.remove(c.session);
            return success(true);
        });
        on("register.getCompleteProfileDetails", c -> completeProfileDetails(c.me));
        onOpen("userClustering.getWhoYouWantToMeet", c -> lookingToMeet());
        onOpen("userClustering.getRelationshipStatusses", c -> relationshipStatusses());
        onOpen("userClustering.getWorkStatusses", c -> workStatusses());
        onOpen("UserClustering.getJobSuggestions", c -> jobSuggestions(c.s("query")));
        onOpen("location.suggest", c -> locationSuggestions(c.s("city")));
        onOpen("location.getNearestKnown", c -> city(nearest(c.d("latitude"), c.d("longitude"))));
        on("location.setGeoLocation", this::setGeoLocation);
        onOpen("stats.log", c -> log(c.me, "stats", o("action", c.s("action"), "params", c.s("params"))));
        on("promo.logAction", c -> log(c.me, "promo", o("promoCode", c.s("promoCode"), "action", c.s("action"))));
        onOpen("url.get", c -> o("url", c.s("url")));
        on("pushnotifications.register", c -> {
            c.me.obj("devices").addProperty(String.valueOf(c.s("deviceid")), Store.now());
            return success(true);
        });
        onOpen("pushnotifications.release", c -> {
            for (Member member : store.members.values()) {
                member.obj("devices").remove(String.valueOf(c.s("deviceid")));
            }
            return success(true);
        });

        // The logged-in user, settings, counters.
        on("user.self", c -> self(c.me));
        on("Settings.get", c -> settings(c.me));
        on("counters.get", c -> counters(c.me));
        on("user.getPersistentCounters", c -> persistentCounters(member(c.i("userid", 0))));
        on("Settings.browseAnonymously", c -> setSetting(c.me, "browseanonymously", new JsonPrimitive(c.b("state"))));
        on("Settings.changeAccountState", this::changeAccountState);
        on("Settings.saveAutoReply", this::saveAutoReply);
        on("Settings.saveFirstContactWall", c -> setSetting(c.me, "firstContactWall", new JsonPrimitive(c.b("enabled"))));
        on("Settings.saveVerifiedProfilesOnly", c -> setSetting(c.me, "contactByVerifiedOnly", new JsonPrimitive(c.b("enabled"))));
        on("Settings.saveNotInterestedReply", c -> saveReply(c, "notInterestedEnabled", "notInterestedMessage"));
        on("Settings.saveHiReply", c -> saveReply(c, "hasHiReplyEnabled", "hiReplyMessage"));
        on("Settings.saveThanksReply", c -> saveReply(c, "hasThanksReplyEnabled", "thanksReplyMessage"));
        on("Settings.updateEmailSettings", c -> updateNotificationSettings(c, "emailnotifications"));
        on("Settings.updatePushNotificationSettings", c -> updateNotificationSettings(c, "pushnotifications"));
        on("user.saveSegmentation", c -> {
            c.me.profile().addProperty("segmentation", c.s("segmentation"));
            c.me.profile().addProperty("promoCode", c.s("promoCode"));
            return success(true);
        });
        on("user.saveAppFeedback", c -> log(c.me, "feedback", o("selected", c.s("selected"), "message", c.s("message"))));
        on("User.getEditProfile", c -> editProfile(c.me));
        on("User.saveProfileDetailEntry", this::saveProfileDetailEntry);
        on("User.saveMyInformation", c -> {
            c.me.profile().addProperty("myInformation", c.s("myInformation"));
            return success(true);
        });
        on("user.getRules", c -> rules());

        // Filters and search.
        on("search.getFilter", c -> c.me.obj("searchFilter"));
        on("search.saveFilter", this::saveSearchFilter);
        on("user.getFilter", c -> gameFilter(c.me));
        on("filter.getAdvancedOptions", c -> advancedFilters(c.me));
        on("filter.addFilterOption", this::addFilterOption);
        on("filter.removeFilterOption", c -> {
            c.me.obj("advancedFilters").remove(String.valueOf(c.s("name")));
            return success(true);
        });
        on("search.get", this::search);

        // Other people: profiles, photos, votes, likes and matches, visits.
        on("user.getprofile", c -> person(c.me, existing(c.i("userid", 0))));
        on("user.getphotos", c -> photoCollection(c.me, existing(c.i("userid", 0))));
        on("user.block", c -> block(c, true));
        on("user.unblock", c -> block(c, false));
        on("user.hideUser", c -> toggle(c.me.set("hidden"), existing(c.i("userid", 0)).id, true));
        on("user.unhideUser", c -> toggle(c.me.set("hidden"), c.i("userid", 0), false));
        on("user.report", this::report);
        on("user.vote", this::userVote);
        on("user.requestMoreInformation", c -> request(c, "askedInfo", "MORE_INFO_REQUEST"));
        on("Photo.requestUploadProfilePhoto", c -> request(c, "askedPhoto", "UPLOAD_PHOTO_REQUEST"));
        on("photo.requestprivateaccess", c -> request(c, "askedPrivate", "PRIVATE_PHOTO_REQUEST"));
        on("NotificationCenter.askRevealAnonymous", c -> request(c, "askedReveal", "REVEAL_REQUEST"));
        on("NotificationCenter.actionGrantAccessPrivatePictures", this::grantPrivateAccess);
        on("Photo.removePrivateAccess", c -> {
            c.me.set("privateAccess").removeAll(c.ids("userids"));
            return success(true);
        });
        on("User.getPrivateAccessList", c -> people(c.me, c.me.set("privateAccess")));
        on("User.getBlockedList", c -> people(c.me, c.me.set("blocked")));
        on("Visitors.visit", this::visit);
        on("game.getGames", this::games);
        on("game.gameVote", this::gameVote);
        on("payment.getGameUnlockTriggers", c -> o("applyLogic", false, "justUnlocked", null, "locked", null,
                "votesDone", c.me.set("yes").size() + c.me.set("no").size(), "votesNecessaryToUnlock", 0,
                "votesNeeded", 0, "isLocked", false, "lockActive", false));
        on("Matches.likesmev2", this::likesMe);
        on("Matches.ilike", c -> page(people(c.me, c.me.set("yes")), c.i("start", 0), c.i("limit", PAGE_SIZE)));
        on("Matches.mymatches", this::matches);
        on("matches.markLikesAsRead", c -> markRead(c.me, "LIKE", null));
        on("superLike.getData", c -> o("hasFree", false, "cost", productCredits(PRODUCT_SUPERLIKE), "hasSeenModal",
                c.me.profile().has("superLikeModalSeen")));
        on("superLike.superLike", c -> {
            Member other = existing(c.i("userid", 0));
            throw unpaid(PRODUCT_SUPERLIKE, other.id, "data", o("success", false, "state", 0, "relation", relation(c.me, other)));
        });
        on("spotlight.get", c -> new JsonArray());
        on("videobio.getQuestions", c -> o("success", true, "questions", new JsonArray()));

        // Photos and clips.
        on("Photo.upload", this::uploadPhoto);
        on("user.importPhotos", this::importPhotos);
        on("photo.delete", this::deletePhoto);
        on("photo.move", c -> {
            ownPhoto(c).addProperty("type", normalPhotoType(c.s("type")));
            return success(true);
        });
        on("photo.setAsAvatar", c -> {
            c.me.profile().addProperty("avatarPhotoId", ownPhoto(c).get("photoId").getAsLong());
            return success(true);
        });
        on("Photo.updatedescription", c -> {
            ownPhoto(c).addProperty("description", c.s("description"));
            return success(true);
        });
        on("photo.like", this::likePhoto);
        on("photo.comment", this::commentPhoto);
        on("Clip.uploadVideo", this::uploadClip);
        on("clip.getVideo", this::getClip);
        on("clip.setClipSeen", this::setClipSeen);
        on("clip.hasSeenOnboarding", c -> success(c.me.profile().has("clipOnboardingSeen")));
        on("clip.setOnboardingSeen", c -> {
            c.me.profile().addProperty("clipOnboardingSeen", true);
            return success(true);
        });

        // Conversations and messages.
        on("Messages.getChatServer", this::chatServer);
        on("messages.getInbox", this::inbox);
        on("Messages.searchInbox", this::searchInbox);
        on("Messages.getConversation", this::conversation);
        on("Messages.send", this::send);
        on("Messages.markAsRead", c -> {
            Conversation conversation = store.conversation(c.me.id, c.i("threadid", 0), false);
            if (conversation != null && !conversation.messages.isEmpty()) {
                conversation.readUpTo.put(c.me.id, lastMessageId(conversation));
            }
            return success(true);
        });
        on("Messages.deleteMultiple", c -> {
            for (int other : c.ids("threadids")) {
                Conversation conversation = store.conversation(c.me.id, other, false);
                if (conversation != null && !conversation.messages.isEmpty()) {
                    conversation.deletedUpTo.put(c.me.id, lastMessageId(conversation));
                }
            }
            return success(true);
        });
        on("Messages.archiveMultiple", c -> {
            for (int other : c.ids("threadids")) {
                Conversation conversation = store.conversation(c.me.id, other, false);
                if (conversation != null) {
                    conversation.archivedBy.add(c.me.id);
                }
            }
            return success(true);
        });
        on("Messages.toggleFavorite", c -> {
            int other = existing(c.i("userid", 0)).id;
            boolean favorite = !c.me.set("favorites").remove(other) && c.me.set("favorites").add(other);
            return o("success", true, "isFavorite", favorite);
        });
        on("Messages.setTypingState", c -> {
            Member other = member(c.i("threadid", 0));
            if (other != null) {
                pushEvent(other, "typing", c.me, c.b("typing") ? "1" : "0");
            }
            return success(true);
        });
        on("Messages.voteToUnlockConversation", c -> {
            vote(c.me, existing(c.i("threadid", 0)), true);
            return success(true);
        });
        on("Messages.contactWallNotInterested", c -> notInterested(c));
        on("Messages.notInterested", c -> notInterested(c));
        on("Messages.contactWallReply", c -> {
            Conversation conversation = store.conversation(c.me.id, c.i("threadid", 0), false);
            if (conversation == null) {
                throw new ApiError(NOT_FOUND, CONVERSATION_NOTFOUND);
            }
            conversation.notInterested.remove(c.me.id);
            return success(true);
        });
        on("Messages.highlightMessage", c -> {
            throw unpaid(PRODUCT_HIGHLIGHT, c.l("messageid", 0), null, null);
        });
        on("Messages.getMessageBombStatus", c -> o("messagebombStatus", "AVAILABLE", "messagebombNeedsToPay", true,
                "messagebombWaitingTimeLeft", 0));
        on("Messages.getMessageBombSuggestions", c -> messageBombSuggestions(c.me));
        on("Messages.sendMessageBomb", c -> {
            throw unpaid(PRODUCT_MESSAGEBOMB, 0, null, null);
        });
        on("stickers.getPacks", c -> new JsonArray());
        on("stickers.addPack", c -> {
            throw new ApiError(BAD_REQUEST, MESSAGE_INVALIDGIFT);
        });
        on("stickers.buyPack", c -> {
            throw new ApiError(BAD_REQUEST, MESSAGE_INVALIDGIFT);
        });
        on("stickers.sendSticker", c -> {
            throw new ApiError(BAD_REQUEST, MESSAGE_INVALIDGIFT);
        });
        on("gifts.getGifts", c -> new JsonArray());
        on("gifts.sendGift", c -> {
            throw new ApiError(BAD_REQUEST, MESSAGE_INVALIDGIFT);
        });

        // Notifications and activity.
        on("NotificationCenter.get", this::notificationCenter);
        on("NotificationCenter.getMoreNotifications", this::moreNotifications);
        on("NotificationCenter.getVisitorNotifications", c -> notifications(c.me,
                filterNotifications(c.me, "ACTIVITY", "VISIT", null), c.i("page", 0)));
        on("NotificationCenter.markAsRead", c -> {
            for (JsonObject notification : c.me.list("notifications")) {
                if (notification.get("notificationId").getAsString().equals(c.s("id"))) {
                    notification.addProperty("isRead", true);
                    notification.addProperty("state", "READ");
                }
            }
            return success(true);
        });
        on("NotificationCenter.markLikesAsRead", c -> markRead(c.me, "LIKE", null));
        on("NotificationCenter.markViewsAsRead", c -> markRead(c.me, "VISIT", null));
        on("NotificationCenter.markMoreNotificationsAsRead", c -> markRead(c.me, "MORE", null));
        on("NotificationCenter.markRequestsAsRead", c -> markRead(c.me, null, "REQUEST"));
        on("NotificationCenter.markActivitiesAsRead", c -> markRead(c.me, null, "ACTIVITY"));
        on("NotificationCenter.deleteRequest", c -> {
            c.me.list("notifications").removeIf(n -> n.get("notificationId").getAsString().equals(c.s("id")));
            return success(true);
        });

        // Invites.
        on("invite.importList", this::importContacts);
        on("Invite.getCompleteList", c -> contacts(c.me));
        on("invite.inviteContacts", this::inviteContacts);
        on("invite.inviteAll", c -> {
            for (JsonObject contact : c.me.list("contacts")) {
                contact.addProperty("alreadyInvited", true);
            }
            return success(true);
        });
        on("invite.getFriends", this::friends);
        on("invite.getAvailableTools", c -> array("email"));
        on("invite.getInviteLink", c -> o("success", true, "url", base + "/invite/" + c.me.id, "message",
                c.me.profileString("firstName") + " invites you", "subject", "Invitation", "toEmail", null, "bccEmail", null));

        // Products: nothing can be bought here.
        on("paywall.getPaywallUrl", c -> {
            String query = "trigger=" + c.s("trigger") + "&type=" + c.s("type") + "&user=" + c.me.id;
            return o("url", base + "/paywall?" + query, "perksUrl", base + "/paywall/perks?" + query);
        });
        on("boost.hasFreeBoost", c -> success(false));
        on("boost.add", c -> {
            throw unpaid(PRODUCT_BOOST, 0, null, null);
        });
        on("game.pickMe", c -> {
            throw unpaid(PRODUCT_PICKME, 0, null, null);
        });
        on("spotlight.add", c -> {
            if (avatarPhoto(c.me) == null) {
                return o("state", 1, "upsell", null);
            }
            if (!c.b("confirm")) {
                return o("state", 4, "upsell", null);
            }
            throw unpaid(PRODUCT_SPOTLIGHT, 0, "upsell", upsell(PRODUCT_SPOTLIGHT));
        });
        on("spotlight.addDaily", c -> {
            throw unpaid(PRODUCT_SPOTLIGHT, 0, null, null);
        });
        on("Payment.addFirstInSearch", c -> {
            throw unpaid(PRODUCT_FIRSTINSEARCH, 0, "upsell", upsell(PRODUCT_FIRSTINSEARCH));
        });
        on("Payment.addDailyFirstInSearch", c -> {
            throw unpaid(PRODUCT_FIRSTINSEARCH, 0, null, null);
        });
        on("Payment.initDailyFirstInSearch", c -> o("state", 8, "upsell", upsell(PRODUCT_FIRSTINSEARCH)));
        on("Payment.stopCreditsTopup", c -> success(true));
        on("Payment.stopUnlimitedRecurring", c -> o("success", false, "reason", "No running subscription"));
        on("Payment.stopProductRecurring", c -> o("success", false, "reason", "No running subscription"));
    }

    // ---------------------------------------------------------------------------------------
    // Accounts
    // ---------------------------------------------------------------------------------------

    private JsonElement logInByUserPass(Call c) throws ApiError {
        Member member = store.byEmail(c.s("email"));
        if (member == null) {
            throw new ApiError(BAD_REQUEST, LOGIN_EMAIL_UNKNOWN);
        }
        if (!passwordMatches(member, c.s("hash"))) {
            throw new ApiError(BAD_REQUEST, LOGIN_PASSWORD_WRONG);
        }
        if (!isActive(member)) {
            if (!c.b("reactivate")) {
                throw new ApiError(BAD_REQUEST, LOGIN_ACCOUNT_DELETED);
            }
            member.settings().addProperty("accountstate", "ACTIVE");
        }
        return login(c, member);
    }

    private JsonElement logInByKeys(Call c) throws ApiError {
        for (Member member : store.members.values()) {
            if (member.lk.equals(c.s("lk")) && member.rk.equals(c.s("rk"))) {
                if (!isActive(member)) {
                    throw new ApiError(BAD_REQUEST, LOGIN_ACCOUNT_DELETED);
                }
                return login(c, member);
            }
        }
        throw new ApiError(BAD_REQUEST, LOGIN_FAILED);
    }

    /**
     * The Facebook token can't be checked against Facebook here: a token seen before logs its
     * account in, a new one opens an account that still has to be completed.
     */
    private JsonElement logInByFacebook(Call c) throws ApiError {
        String token = c.s("accesstoken");
        if (token == null || token.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, LOGIN_FACEBOOK_INVALIDTOKEN);
        }
        Member member = null;
        for (Member candidate : store.members.values()) {
            if (token.equals(candidate.facebookToken)) {
                member = candidate;
            }
        }
        String action = "login";
        if (member == null) {
            member = store.newMember();
            member.facebookToken = token;
            setupMember(member, null, null, null, null, 0);
            action = "register";
        }
        if (!isActive(member)) {
            throw new ApiError(BAD_REQUEST, LOGIN_ACCOUNT_DELETED);
        }
        JsonObject answer = login(c, member);
        answer.addProperty("success", true);
        answer.addProperty("action", action);
        answer.add("user", person(member, member));
        answer.add("profile", editProfile(member));
        return answer;
    }

    private JsonObject login(Call c, Member member) {
        c.session = store.openSession(member);
        c.me = member;
        return o("token", c.session, "startPage", isComplete(member) ? START_PAGE : COMPLETE_PROFILE_PAGE);
    }

    private JsonElement registerCreate(Call c) throws ApiError {
        List<Integer> codes = new ArrayList<>();
        String firstName = c.s("firstname") == null ? "" : c.s("firstname").trim();
        if (firstName.isEmpty()) {
            codes.add(REGISTRATION_FIRSTNAME_EMPTY);
        } else if (firstName.length() > 30) {
            codes.add(REGISTRATION_FIRSTNAME_TOOLONG);
        }
        String gender = c.s("gender") == null ? "" : c.s("gender").toUpperCase(Locale.US);
        if (!gender.equals("MALE") && !gender.equals("FEMALE")) {
            codes.add(REGISTRATION_GENDER_INVALID);
        }
        String birthdate = birthdate(c);
        if (birthdate == null) {
            codes.add(REGISTRATION_BIRTHDATE_REQUIRED);
        } else if (age(birthdate) < 18) {
            codes.add(REGISTRATION_UNDERAGED);
        } else if (age(birthdate) > 99) {
            codes.add(REGISTRATION_BIRTHDATE_TOOOLD);
        }
        String email = c.s("email") == null ? "" : c.s("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            codes.add(LOGIN_EMAIL_INVALID);
        } else if (store.byEmail(email) != null) {
            codes.add(REGISTRATION_EMAIL_IN_USE);
        }
        String password = c.s("password") == null ? "" : plainPassword(c.s("password"));
        if (password.length() < 6) {
            codes.add(REGISTRATION_PASSWORD_TOOSHORT);
        }
        Object[] city = cityById(c.i("locationid", 0));
        if (city == null) {
            codes.add(REGISTRATION_LOCATION_REQUIRED);
        }
        if (!codes.isEmpty()) {
            int[] array = new int[codes.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = codes.get(i);
            }
            throw new ApiError(BAD_REQUEST, array);
        }
        Member member = store.newMember();
        member.email = email;
        member.password = password;
        setupMember(member, firstName, gender, birthdate, city(city), c.i("searchorientation", gender.equals("MALE") ? 13 : 14));
        JsonObject profile = member.profile();
        profile.addProperty("hereTo", c.i("hereFor", 0));
        profile.addProperty("segmentation", c.s("hereFor"));
        profile.addProperty("workstatus", c.s("workstate"));
        profile.addProperty("relationshipStatus", c.s("lovestate") == null ? "SINGLE" : c.s("lovestate"));
        profile.addProperty("education", c.s("education"));
        JsonObject answer = login(c, member);
        answer.add("user", self(member));
        return answer;
    }

    private JsonElement registerBirthday(Call c) throws ApiError {
        String birthdate = birthdate(c);
        if (birthdate == null) {
            throw new ApiError(BAD_REQUEST, REGISTRATION_BIRTHDATE_REQUIRED);
        }
        if (age(birthdate) < 18) {
            throw new ApiError(BAD_REQUEST, REGISTRATION_UNDERAGED);
        }
        if (c.me.profileString("birthdate") != null && !c.me.settings().get("canchangebirthday").getAsBoolean()) {
            throw new ApiError(BAD_REQUEST, CANT_CHANGE_BIRTHDAY);
        }
        c.me.profile().addProperty("birthdate", birthdate);
        return o("token", c.session, "user", self(c.me), "startPage", isComplete(c.me) ? START_PAGE : COMPLETE_PROFILE_PAGE);
    }

    private JsonElement recoverPassword(Call c) throws ApiError {
        Member member = store.byEmail(c.s("email"));
        if (member == null) {
            throw new ApiError(NOT_FOUND, LOGIN_EMAIL_UNKNOWN);
        }
        member.resetCode = store.newKey().substring(0, 8);
        String mail = "To " + member.email + ": reset your password at twoo://changepassword?email=" + member.email
                + "&code=" + member.resetCode + " or log in at twoo://discover?lk=" + member.lk + "&rk=" + member.rk;
        store.outbox.add(mail);
        LOG.info("mail " + mail);
        return success(true);
    }

    private JsonElement changePasswordWithCode(Call c) throws ApiError {
        Member member = store.byEmail(c.s("email"));
        if (member == null || member.resetCode == null || !member.resetCode.equals(c.s("code"))) {
            throw new ApiError(BAD_REQUEST, CHANGEPASSWORD_INVALID_CODE);
        }
        setNewPassword(member, c.s("newPassword"), c.s("confirmPassword"));
        member.resetCode = null;
        return success(true);
    }

    private JsonElement changePassword(Call c) throws ApiError {
        if (!passwordMatches(c.me, c.s("currentPassword"))) {
            throw new ApiError(BAD_REQUEST, CHANGEPASSWORD_INCORRECT_CURRENTPASSWORD);
        }
        setNewPassword(c.me, c.s("newPassword"), c.s("confirmPassword"));
        return success(true);
    }

    private void setNewPassword(Member member, String password, String confirm) throws ApiError {
        String plain = plainPassword(password);
        if (plain == null || !plain.equals(plainPassword(confirm))) {
            throw new ApiError(BAD_REQUEST, CHANGEPASSWORD_MISMATCH);
        }
        if (plain.length() < 6) {
            throw new ApiError(BAD_REQUEST, CHANGEPASSWORD_INCORRECT_LENGTH);
        }
        member.password = plain;
    }

    /** The app sends the password as typed or as a Base64 RSA hash of it (RSAEncryptor). */
    private static String plainPassword(String sent) {
        if (sent == null) {
            return null;
        }
        String opened = PasswordKey.open(sent);
        return opened != null ? opened : sent;
    }

    private static boolean passwordMatches(Member member, String sent) {
        return sent != null && member.password != null
                && (member.password.equals(sent) || member.password.equals(PasswordKey.open(sent)));
    }

    private JsonElement changeAccountState(Call c) {
        String state = c.s("state") == null ? "ACTIVE" : c.s("state").toUpperCase(Locale.US);
        c.me.settings().addProperty("accountstate", state);
        if (!isActive(c.me)) {
            store.closeSessions(c.me);
        }
        return success(true);
    }

    private static boolean isActive(Member member) {
        JsonElement state = member.settings().get("accountstate");
        return state == null || state.getAsString().equals("ACTIVE");
    }

    private static boolean isComplete(Member member) {
        return member.profileString("firstName") != null && member.profileString("gender") != null
                && member.profileString("birthdate") != null && member.profile().has("location");
    }

    /** Fills a new member's profile, settings and filters. */
    private void setupMember(Member member, String firstName, String gender, String birthdate, JsonObject location,
                             int searchOrientation) {
        JsonObject profile = member.profile();
        profile.addProperty("firstName", firstName);
        profile.addProperty("gender", gender);
        profile.addProperty("birthdate", birthdate);
        if (location != null) {
            profile.add("location", location);
        }
        profile.addProperty("relationshipStatus", "SINGLE");
        profile.addProperty("searchOrientation", searchOrientation);
        profile.addProperty("language", "en");
        member.data.put("chatKey", store.newKey());

        JsonObject settings = member.settings();
        settings.addProperty("accountstate", "ACTIVE");
        settings.addProperty("credits", 0);
        settings.add("pushnotifications", notificationSettings());
        settings.add("emailnotifications", notificationSettings());
        settings.addProperty("notInterestedEnabled", false);
        settings.addProperty("notInterestedMessage", "");
        settings.addProperty("contactByVerifiedOnly", false);
        settings.addProperty("firstContactWall", false);
        settings.addProperty("isAutoReplyFeatureEnabled", true);
        settings.addProperty("hasHiReplyEnabled", false);
        settings.addProperty("hasThanksReplyEnabled", false);
        settings.addProperty("hiReplyMessage", "");
        settings.addProperty("thanksReplyMessage", "");
        settings.addProperty("browseanonymously", false);
        settings.addProperty("canchangebirthday", true);
        settings.addProperty("canchangegender", true);

        // The filter's gender orientation takes the search filter's codes (GenderComponent): men 13, women 14.
        boolean seeksMen = searchOrientation == 15 || searchOrientation == 14 || (gender != null
                && searchOrientation == 0 && gender.equals("FEMALE"));
        int age = birthdate == null ? 30 : age(birthdate);
        member.data.put("searchFilter", o("minAge", Math.max(18, age - 10), "maxAge", Math.min(99, age + 10),
                "radius", 100, "genderOrientation", seeksMen ? 13 : 14,
                "sexualorientation", null, "language", languageEntry(), "excludeLocation", 0, "singlesOnly", false, "hereTo", 0,
                "education", null, "orderBy", orderByEntry("all"), "onlynewpeople", false, "onlineInterval", null,
                "onlyonline", false, "onlyrecommended", false, "onlyverified", false, "onlyInLocation", 0,
                "location", location, "deviceLanguage", "en"));
    }

    private static JsonObject notificationSettings() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < NOTIFICATION_SETTINGS.length; i++) {
            list.add(o("id", i + 1, "mailid", i + 1, "notificationid", i + 1, "translation", NOTIFICATION_SETTINGS[i],
                    "value", "1", "selected", true));
        }
        return o("notifications", list);
    }

    /** The search filter's language entry (LanguagesFilterComponent reads its options): none chosen at first. */
    private static JsonObject languageEntry() {
        JsonArray options = new JsonArray();
        for (String[] language : new String[][]{{"en", "English"}, {"nl", "Dutch"}, {"fr", "French"}, {"de", "German"}}) {
            options.add(o("key", language[0], "value", language[1]));
        }
        return o("id", "0", "name", "language", "label", "Language", "type", "select_multiple", "possibleOptions", options,
                "selectedOptions", new JsonArray(), "maxSelectedOptions", 4);
    }

    private static JsonObject orderByEntry(String selected) {
        JsonArray options = new JsonArray();
        for (String order : new String[]{"all", "new", "online", "hottest"}) {
            options.add(o("key", order, "value", order.substring(0, 1).toUpperCase(Locale.US) + order.substring(1)));
        }
        return o("id", "0", "name", "orderBy", "label", "Order", "type", "select_single", "possibleOptions", options,
                "selectedOptions", array(selected), "maxSelectedOptions", 1);
    }

    private static String birthdate(Call c) {
        int year = c.i("birthyear", 0);
        int month = c.i("birthmonth", 0);
        int day = c.i("birthday", 0);
        if (year <= 0 || month <= 0 || day <= 0) {
            return null;
        }
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    private JsonElement completeProfileDetails(Member me) {
        String birthdate = me.profileString("birthdate");
        String[] parts = birthdate == null ? new String[]{"0", "0", "0"} : birthdate.split("-");
        return o("firstname", me.profileString("firstName"), "gender", me.profileString("gender"),
                "birthyear", Integer.parseInt(parts[0]), "birthmonth", Integer.parseInt(parts[1]),
                "birthday", Integer.parseInt(parts[2]), "email", me.email, "location", me.profile().get("location"),
                "workstatus", me.profileString("workstatus"), "education", me.profileString("education"),
                "educationdescription", null, "relationshipstatus", me.profileString("relationshipStatus"),
                "loveState", me.profileString("relationshipStatus"),
                "searchOrientation", me.profile().get("searchOrientation"),
                "userSegmentation", me.profileString("segmentation"), "avatarFilePath", null, "password", null, "hash", null);
    }

    private static JsonArray lookingToMeet() {
        JsonArray list = new JsonArray();
        list.add(o("id", 13, "gender", "MALE", "string", "Man looking for women"));
        list.add(o("id", 14, "gender", "FEMALE", "string", "Woman looking for men"));
        list.add(o("id", 15, "gender", "MALE", "string", "Man looking for men"));
        list.add(o("id", 16, "gender", "FEMALE", "string", "Woman looking for women"));
        return list;
    }

    private static JsonObject relationshipStatusses() {
        JsonObject statusses = new JsonObject();
        for (String gender : new String[]{"MALE", "FEMALE"}) {
            statusses.add(gender, o("SINGLE", "Single", "SEEING_SOMEONE", "Seeing someone", "MARRIED", "Married"));
        }
        return statusses;
    }

    private static JsonArray workStatusses() {
        JsonArray list = new JsonArray();
        String[][] statusses = {{"STUDENT", "Student"}, {"WORKING", "Working"}, {"LOOKING", "Looking for work"},
                {"RETIRED", "Retired"}};
        for (String[] status : statusses) {
            list.add(o("id", status[0], "label", status[1]));
        }
        return list;
    }

    private static JsonArray jobSuggestions(String query) {
        JsonArray list = new JsonArray();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        for (int i = 0; i < JOBS.length; i++) {
            if (JOBS[i].toLowerCase(Locale.US).contains(needle)) {
                list.add(o("jobId", i + 1, "job", JOBS[i]));
            }
        }
        return list;
    }

    private static JsonArray locationSuggestions(String query) {
        JsonArray list = new JsonArray();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        for (Object[] city : CITIES) {
            if (!needle.isEmpty() && ((String) city[1]).toLowerCase(Locale.US).startsWith(needle)) {
                list.add(city(city));
            }
        }
        return list;
    }

    private JsonElement setGeoLocation(Call c) {
        Object[] city = nearest(c.d("latitude"), c.d("longitude"));
        c.me.profile().add("geo", o("latitude", c.d("latitude"), "longitude", c.d("longitude"), "accuracy", c.d("accuracy")));
        if (!c.me.profile().has("location")) {
            c.me.profile().add("location", city(city));
        }
        return city(city);
    }

    private static JsonObject city(Object[] city) {
        return o("locationId", city[0], "name", city[1], "country", city[2], "countryiso", city[3], "showCountryFlag", true);
    }

    private static Object[] cityById(int id) {
        for (Object[] city : CITIES) {
            if ((Integer) city[0] == id) {
                return city;
            }
        }
        return null;
    }

    private static Object[] nearest(double latitude, double longitude) {
        Object[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double dLat = (Double) city[4] - latitude;
            double dLng = ((Double) city[5] - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private JsonObject log(Member me, String name, JsonObject entry) {
        entry.addProperty("time", Store.now());
        if (me != null) {
            me.list("log." + name).add(entry);
        }
        return success(true);
    }

    private JsonObject config() {
        String about = base + "/files/about/";
        return o("importinterval", 86400, "forceupdate", "", "paymentTermsURL", about + "paymentterms.html",
                "faqURL", about + "faq.html", "translationsfile", base + "/files/strings.xml",
                "translationsfilereact", base + "/files/strings.json", "splashBackgroundImageUrl", null,
                "registrationversion", 1, "latestbuild", 0, "aboutpages", o("terms", about + "terms.html",
                        "privacy", about + "privacy.html", "cookie", about + "cookie.html"), "sentryNativeDsn", null,
                "sentryPercentage", 0, "sentryReactDsn", null, "facebookLoginVersion", 2);
    }

    // ---------------------------------------------------------------------------------------
    // The logged-in user and settings
    // ---------------------------------------------------------------------------------------

    private JsonObject self(Member me) {
        JsonObject user = person(me, me);
        user.addProperty("language", me.profileString("language"));
        user.addProperty("questionsAnsweredCount", 0);
        user.addProperty("highestMatchPossible", 0);
        user.addProperty("boostEndDate", 0);
        user.add("job", me.profile().get("job"));
        return user;
    }

    private JsonObject settings(Member me) {
        JsonObject settings = me.settings().deepCopy();
        settings.addProperty("email", me.email);
        // No rules file is published: the app's download cache names each file by an MD5 whose
        // algorithm name EncryptionUtil keeps hidden, so a download would stop the log-in (README).
        settings.addProperty("rulesUrl", "");
        settings.addProperty("lenghtUnit", "cm");
        settings.add("recurringProducts", new JsonArray());
        settings.addProperty("creditsTopupCap", 0);
        settings.addProperty("canDisableTopup", false);
        settings.addProperty("canDisableUnlimited", false);
        settings.addProperty("canModifyTopup", false);
        settings.addProperty("hasCreditsTopup", false);
        settings.addProperty("helpdeskUserId", "0");
        settings.addProperty("hasSuperLike", true);
        settings.addProperty("featureMatchDialog", true);
        settings.addProperty("paywallBaseUrl", base + "/paywall?user=" + me.id);
        settings.addProperty("paywallPremiumBaseUrl", base + "/paywall?user=" + me.id + "&type=PREMIUM");
        settings.addProperty("paywallCreditsBaseUrl", base + "/paywall?user=" + me.id + "&type=CREDITS");
        settings.addProperty("paywallProductBaseUrl", base + "/paywall?user=" + me.id + "&type=PRODUCT");
        settings.addProperty("paywallPerksBaseUrl", base + "/paywall/perks?user=" + me.id);
        settings.addProperty("hasPaywallUrl", true);
        settings.addProperty("hasInvite", true);
        // Who-you-want-to-meet labels by the search filter's gender orientation, as the own profile shows them.
        settings.add("genderSettings", o("13", "Men", "14", "Women", "15", "Men and women"));
        settings.addProperty("hasOtherInbox", false);
        settings.add("sitelinks", new JsonObject());
        settings.addProperty("isdiamond", false);
        settings.addProperty("isdiamondVip", false);
        settings.addProperty("isdiamondRecurring", false);
        settings.addProperty("isVipRecurring", false);
        settings.addProperty("diamondDaysLeft", 0);
        settings.addProperty("diamondEndDate", 0);
        settings.add("alerts", alerts(me));
        settings.add("splitTests", new JsonArray());
        settings.addProperty("hasSegmentBasedVirality", false);
        settings.add("segmentBasedVirality", o("show", false, "version", "1", "packageType", "credits", "credits", 0));
        JsonArray products = new JsonArray();
        for (String[] product : PRODUCTS) {
            products.add(o("productId", Integer.parseInt(product[0]), "name", product[1], "credits", Integer.parseInt(product[2])));
        }
        settings.add("products", products);
        settings.addProperty("isSensitiveCountry", false);
        return settings;
    }

    /**
     * Alerts the app shows once: "why are you here" while the member has given no segmentation and
     * has not yet been shown it (promo.logAction on its promo code).
     */
    private static JsonArray alerts(Member me) {
        JsonArray alerts = new JsonArray();
        boolean shown = false;
        for (JsonObject entry : me.list("log.promo")) {
            shown |= SEGMENTATION_PROMO.equals(entry.get("promoCode").isJsonNull() ? null : entry.get("promoCode").getAsString());
        }
        if (me.profileString("segmentation") == null && !shown) {
            alerts.add(o("name", "user_segmentation", "enabled", true, "data", o("promoCode", SEGMENTATION_PROMO)));
        }
        return alerts;
    }

    private JsonObject setSetting(Member me, String name, JsonElement value) {
        me.settings().add(name, value);
        return success(true);
    }

    private JsonElement saveAutoReply(Call c) throws ApiError {
        if ((c.b("autoReplyHiEnabled") && isBlank(c.s("autoReplyHiMessage")))
                || (c.b("autoReplyThanksEnabled") && isBlank(c.s("autoReplyThanksMessage")))) {
            throw new ApiError(BAD_REQUEST, SETTINGS_EMPTY_MESSAGE);
        }
        JsonObject settings = c.me.settings();
        settings.addProperty("hasHiReplyEnabled", c.b("autoReplyHiEnabled"));
        settings.addProperty("hiReplyMessage", c.s("autoReplyHiMessage"));
        settings.addProperty("hasThanksReplyEnabled", c.b("autoReplyThanksEnabled"));
        settings.addProperty("thanksReplyMessage", c.s("autoReplyThanksMessage"));
        return success(true);
    }

    private JsonElement saveReply(Call c, String enabledName, String messageName) throws ApiError {
        if (c.b("enabled") && isBlank(c.s("message"))) {
            throw new ApiError(BAD_REQUEST, SETTINGS_EMPTY_MESSAGE);
        }
        c.me.settings().addProperty(enabledName, c.b("enabled"));
        c.me.settings().addProperty(messageName, c.s("message"));
        return success(true);
    }

    private JsonElement updateNotificationSettings(Call c, String name) {
        JsonElement mapping = c.e("mapping");
        if (mapping != null && mapping.isJsonObject()) {
            for (JsonElement item : c.me.settings().getAsJsonObject(name).getAsJsonArray("notifications")) {
                JsonObject setting = item.getAsJsonObject();
                JsonElement value = mapping.getAsJsonObject().get(setting.get("id").getAsString());
                if (value != null && !value.isJsonNull()) {
                    String text = value.getAsString();
                    setting.addProperty("value", text);
                    setting.addProperty("selected", text.equals("1") || text.equalsIgnoreCase("true") || text.equalsIgnoreCase("on"));
                }
            }
        }
        return success(true);
    }

    private JsonObject counters(Member me) {
        int likesMe = 0;
        int likesMeNew = 0;
        int superLikes = 0;
        for (Member other : store.members.values()) {
            if (other != me && other.set("yes").contains(me.id) && !blockedEitherWay(me, other)) {
                likesMe++;
                if (other.set("superlikes").contains(me.id)) {
                    superLikes++;
                }
            }
        }
        int activityNew = 0;
        int requestNew = 0;
        int visitorsNew = 0;
        int moreNew = 0;
        for (JsonObject notification : me.list("notifications")) {
            if (notification.get("isRead").getAsBoolean()) {
                continue;
            }
            String type = notification.get("type").getAsString();
            if (category(type).equals("REQUEST")) {
                requestNew++;
            } else {
                activityNew++;
                if (type.equals("LIKE")) {
                    likesMeNew++;
                } else if (type.equals("VISIT")) {
                    visitorsNew++;
                } else if (!type.equals("MATCH")) {
                    moreNew++;
                }
            }
        }
        int inboxTotal = 0;
        int inboxUnread = 0;
        int inboxOnline = 0;
        int inboxArchived = 0;
        int inboxUnanswered = 0;
        for (Conversation conversation : store.conversationsOf(me.id)) {
            if (conversation.archivedBy.contains(me.id)) {
                inboxArchived++;
                continue;
            }
            inboxTotal++;
            if (conversation.unreadFor(me.id) > 0) {
                inboxUnread++;
            }
            if (isOnline(store.members.get(conversation.other(me.id)))) {
                inboxOnline++;
            }
            List<JsonObject> visible = conversation.visibleTo(me.id);
            if (visible.get(visible.size() - 1).get("fromId").getAsInt() != me.id) {
                inboxUnanswered++;
            }
        }
        int visitors = me.list("visits").size();
        return o("discoverBadge", likesMeNew, "likesBadge", likesMeNew, "likesMeTotal", likesMe, "likesMeFilteredOut", 0, "likesMeNew", likesMeNew,
                "inboxBadge", inboxUnread, "notificationCenterActivityNew", activityNew,
                "notificationCenterRequestNew", requestNew, "notificationCenterBadge", activityNew + requestNew,
                "profileBadge", 0, "inboxNew", inboxUnread, "inboxTotal", inboxTotal, "inboxOnline", inboxOnline,
                "inboxArchived", inboxArchived, "inboxFilteredOut", 0, "inboxUnanswered", inboxUnanswered,
                "inboxUnread", inboxUnread, "visitorBadge", visitorsNew, "visitorCenterFilteredOutVisitors", 0,
                "visitorCenterRecentVisitors", visitorsNew, "visitorTotal", visitors, "notificationCenterMore", moreNew,
                "filteredOutVisitors", 0, "superLikes", superLikes, "likesMeTotalWithoutSuperLikes", likesMe - superLikes,
                "likesTab", likesMeNew, "viewsTab", visitorsNew, "moreTab", moreNew);
    }

    private JsonObject persistentCounters(Member member) throws ApiError {
        if (member == null) {
            throw new ApiError(NOT_FOUND, PROFILE_USERNOTFOUND);
        }
        int likes = 0;
        int matches = 0;
        for (Member other : store.members.values()) {
            if (other.set("yes").contains(member.id)) {
                likes++;
                if (member.set("yes").contains(other.id)) {
                    matches++;
                }
            }
        }
        int visitors = member.list("visits").size();
        return o("likesCount", likes, "visitorCount", visitors, "matchesCount", matches,
                "formattedLikesCount", String.valueOf(likes), "formattedVisitorCount", String.valueOf(visitors),
                "formattedMatchesCount", String.valueOf(matches));
    }

    private static JsonArray rules() {
        JsonArray rules = new JsonArray();
        for (String id : RULE_IDS) {
            rules.add(o("ruleId", id, "action", "none", "translationParams", new JsonObject()));
        }
        return rules;
    }

    // ---------------------------------------------------------------------------------------
    // Profile details
    // ---------------------------------------------------------------------------------------

    private JsonArray editProfile(Member me) {
        JsonArray categories = new JsonArray();
        JsonObject current = null;
        for (String[] detail : DETAILS) {
            if (current == null || !current.get("id").getAsString().equals(detail[0])) {
                current = o("id", detail[0], "category", detail[1], "details", new JsonObject());
                categories.add(current);
            }
            JsonObject possible = options(detail[5]);
            JsonObject entry = o("id", detail[2], "label", detail[4], "type", detail[3],
                    "maxSelectedOptions", detail[3].equals("select_multiple") ? possible.size() : 1,
                    "possibleOptions", possible, "selectedOptions", new JsonObject(), "value", null);
            switch (detail[2]) {
                case "firstname":
                    entry.addProperty("value", me.profileString("firstName"));
                    break;
                case "birthdate":
                    String birthdate = me.profileString("birthdate");
                    entry.add("value", birthdate == null ? JsonNull.INSTANCE : new JsonPrimitive(seconds(birthdate)));
                    break;
                case "location":
                    entry.add("value", me.profile().get("location"));
                    break;
                case "job":
                    entry.add("value", me.profile().get("job"));
                    break;
                case "relationshipstatus":
                    String status = me.profileString("relationshipStatus");
                    if (status != null && possible.has(status)) {
                        entry.addProperty("value", possible.get(status).getAsString());
                        entry.add("selectedOptions", o(status, possible.get(status).getAsString()));
                    }
                    break;
                default:
                    JsonObject selected = me.obj("details").has(detail[2])
                            ? me.obj("details").getAsJsonObject(detail[2]) : new JsonObject();
                    entry.add("selectedOptions", selected);
                    if (detail[3].equals("select_multiple")) {
                        entry.add("value", selected);
                    } else if (selected.size() > 0) {
                        entry.addProperty("value", selected.entrySet().iterator().next().getValue().getAsString());
                    }
            }
            current.getAsJsonObject("details").add(detail[2], entry);
        }
        return categories;
    }

    private JsonElement saveProfileDetailEntry(Call c) throws ApiError {
        JsonElement element = c.e("entry");
        if (element == null || !element.isJsonObject()) {
            throw new ApiError(BAD_REQUEST, ERROR_API);
        }
        JsonObject entry = element.getAsJsonObject();
        String id = entry.has("id") ? entry.get("id").getAsString() : "";
        JsonElement value = entry.get("value");
        JsonObject profile = c.me.profile();
        switch (id) {
            case "firstname":
                String name = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
                if (name.isEmpty()) {
                    throw new ApiError(BAD_REQUEST, REGISTRATION_FIRSTNAME_EMPTY);
                }
                profile.addProperty("firstName", name);
                break;
            case "birthdate":
                if (!c.me.settings().get("canchangebirthday").getAsBoolean()) {
                    throw new ApiError(BAD_REQUEST, CANT_CHANGE_BIRTHDAY);
                }
                if (value == null || value.isJsonNull()) {
                    throw new ApiError(BAD_REQUEST, REGISTRATION_BIRTHDATE_REQUIRED);
                }
                String birthdate = date(value.getAsLong());
                if (age(birthdate) < 18) {
                    throw new ApiError(BAD_REQUEST, REGISTRATION_UNDERAGED);
                }
                profile.addProperty("birthdate", birthdate);
                c.me.settings().addProperty("canchangebirthday", false);
                break;
            case "location":
                Object[] city = value != null && value.isJsonObject() && value.getAsJsonObject().has("locationId")
                        ? cityById(value.getAsJsonObject().get("locationId").getAsInt()) : null;
                if (city == null) {
                    throw new ApiError(BAD_REQUEST, REGISTRATION_LOCATION_REQUIRED);
                }
                profile.add("location", city(city));
                break;
            case "job":
                profile.add("job", value);
                break;
            case "relationshipstatus":
                JsonObject status = selectedOptions(entry);
                if (status.size() > 0) {
                    profile.addProperty("relationshipStatus", status.keySet().iterator().next());
                }
                break;
            default:
                boolean known = false;
                for (String[] detail : DETAILS) {
                    known |= detail[2].equals(id);
                }
                if (!known) {
                    throw new ApiError(BAD_REQUEST, ERROR_API);
                }
                c.me.obj("details").add(id, selectedOptions(entry));
        }
        return success(true);
    }

    private static JsonObject selectedOptions(JsonObject entry) {
        JsonElement selected = entry.get("selectedOptions");
        if (selected != null && selected.isJsonObject()) {
            return selected.getAsJsonObject();
        }
        JsonElement value = entry.get("value");
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private JsonObject profileDetails(Member viewer, Member m) {
        JsonArray categories = new JsonArray();
        JsonObject current = null;
        int answered = 0;
        int total = 0;
        for (String[] detail : DETAILS) {
            if (!detail[3].startsWith("select") || detail[2].equals("relationshipstatus")) {
                continue;
            }
            if (current == null || !current.get("id").getAsString().equals(detail[0])) {
                current = o("id", detail[0], "category", detail[1], "details", new JsonObject());
                categories.add(current);
            }
            total++;
            JsonObject selected = m.obj("details").has(detail[2]) ? m.obj("details").getAsJsonObject(detail[2]) : new JsonObject();
            if (selected.size() == 0) {
                continue;
            }
            answered++;
            List<String> labels = new ArrayList<>();
            for (Map.Entry<String, JsonElement> option : selected.entrySet()) {
                labels.add(option.getValue().getAsString());
            }
            JsonObject own = viewer.obj("details").has(detail[2]) ? viewer.obj("details").getAsJsonObject(detail[2]) : null;
            boolean match = false;
            if (own != null) {
                for (String key : selected.keySet()) {
                    match |= own.has(key);
                }
            }
            current.getAsJsonObject("details").add(detail[2], o("label", detail[4], "value", String.join(", ", labels), "match", match));
        }
        return o("lastOnline", String.valueOf(m.lastSeenAt), "myInformation", m.profileString("myInformation"),
                "visitorsMonth", String.valueOf(visitsSince(m, 30 * 24 * 3600)), "visitorsDay", String.valueOf(visitsSince(m, 24 * 3600)),
                "details", categories, "isComplete", answered == total, "totalQuestions", total);
    }

    private static JsonObject options(String spec) {
        JsonObject options = new JsonObject();
        if (!spec.isEmpty()) {
            for (String pair : spec.split("\\|")) {
                String[] keyValue = pair.split("=", 2);
                options.addProperty(keyValue[0], keyValue[1]);
            }
        }
        return options;
    }

    private int visitsSince(Member m, long seconds) {
        int count = 0;
        for (JsonObject visit : m.list("visits")) {
            if (visit.get("time").getAsLong() >= Store.now() - seconds) {
                count++;
            }
        }
        return count;
    }

    // ---------------------------------------------------------------------------------------
    // Filters and search
    // ---------------------------------------------------------------------------------------

    private JsonElement saveSearchFilter(Call c) throws ApiError {
        JsonElement filter = c.e("filter");
        if (filter == null || !filter.isJsonObject()) {
            throw new ApiError(BAD_REQUEST, 310);
        }
        JsonObject saved = c.me.obj("searchFilter");
        for (Map.Entry<String, JsonElement> field : filter.getAsJsonObject().entrySet()) {
            saved.add(field.getKey(), field.getValue());
        }
        return success(true);
    }

    private static JsonObject gameFilter(Member me) {
        JsonObject search = me.obj("searchFilter");
        return o("minAge", search.get("minAge"), "maxAge", search.get("maxAge"), "radius", search.get("radius"),
                "onlyonline", search.get("onlyonline"), "genderOrientation", search.get("genderOrientation"),
                "onlyInLocation", search.get("onlyInLocation"), "excludeLocation", search.get("excludeLocation"),
                "onlynewpeople", search.get("onlynewpeople"), "education", search.get("education"),
                "sexualorientation", search.get("sexualorientation"), "onlyverified", search.get("onlyverified"),
                "onlyrecommended", search.get("onlyrecommended"), "singlesOnly", search.get("singlesOnly"),
                "onlineInterval", 0);
    }

    private static JsonArray advancedFilters(Member me) {
        JsonArray entries = new JsonArray();
        int index = 1;
        for (String[] detail : DETAILS) {
            if (!detail[3].startsWith("select") || detail[2].equals("relationshipstatus")) {
                continue;
            }
            JsonArray possible = new JsonArray();
            for (Map.Entry<String, JsonElement> option : options(detail[5]).entrySet()) {
                possible.add(o("key", option.getKey(), "value", option.getValue().getAsString()));
            }
            JsonElement selected = me.obj("advancedFilters").get(detail[2]);
            entries.add(o("id", String.valueOf(index++), "name", detail[2], "label", detail[4], "type", "select_multiple",
                    "possibleOptions", possible, "selectedOptions", selected == null ? new JsonArray() : selected,
                    "maxSelectedOptions", possible.size()));
        }
        return entries;
    }

    private JsonElement addFilterOption(Call c) throws ApiError {
        JsonElement entry = c.e("entry");
        if (entry == null || !entry.isJsonObject() || !entry.getAsJsonObject().has("name")) {
            throw new ApiError(BAD_REQUEST, 310);
        }
        JsonObject object = entry.getAsJsonObject();
        JsonArray selected = new JsonArray();
        JsonElement given = object.get("selectedOptions");
        if (given != null && given.isJsonArray()) {
            for (JsonElement key : given.getAsJsonArray()) {
                selected.add(key.isJsonObject() && key.getAsJsonObject().has("key") ? key.getAsJsonObject().get("key") : key);
            }
        }
        c.me.obj("advancedFilters").add(object.get("name").getAsString(), selected);
        return success(true);
    }

    /** Who the member may meet: active, complete, not blocked or hidden, and within their search filter. */
    private List<Member> candidates(Member me) {
        JsonObject filter = me.obj("searchFilter");
        List<Member> found = new ArrayList<>();
        for (Member other : store.members.values()) {
            if (other == me || !isActive(other) || !isComplete(other) || blockedEitherWay(me, other)
                    || me.set("hidden").contains(other.id)) {
                continue;
            }
            if (!genderWanted(filter, other.profileString("gender"))) {
                continue;
            }
            int age = age(other.profileString("birthdate"));
            if (age < integer(filter, "minAge", 18) || age > integer(filter, "maxAge", 99)) {
                continue;
            }
            if (bool(filter, "onlyonline") && !isOnline(other)) {
                continue;
            }
            if (bool(filter, "onlynewpeople") && Store.now() - other.registeredAt > NEW_SECONDS) {
                continue;
            }
            if (bool(filter, "singlesOnly") && !"SINGLE".equals(other.profileString("relationshipStatus"))) {
                continue;
            }
            if (!matchesAdvancedFilters(me, other)) {
                continue;
            }
            found.add(other);
        }
        return found;
    }

    private static boolean matchesAdvancedFilters(Member me, Member other) {
        for (Map.Entry<String, JsonElement> filter : me.obj("advancedFilters").entrySet()) {
            JsonArray wanted = filter.getValue().getAsJsonArray();
            if (wanted.size() == 0) {
                continue;
            }
            JsonObject has = other.obj("details").has(filter.getKey()) ? other.obj("details").getAsJsonObject(filter.getKey()) : new JsonObject();
            boolean any = false;
            for (JsonElement key : wanted) {
                any |= has.has(key.getAsString());
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private JsonElement search(Call c) {
        List<Member> found = candidates(c.me);
        String order = c.s("order");
        if (order == null) {
            JsonElement orderBy = c.me.obj("searchFilter").get("orderBy");
            if (orderBy != null && orderBy.isJsonObject() && orderBy.getAsJsonObject().has("selectedOptions")
                    && orderBy.getAsJsonObject().getAsJsonArray("selectedOptions").size() > 0) {
                order = orderBy.getAsJsonObject().getAsJsonArray("selectedOptions").get(0).getAsString();
            }
        }
        if ("new".equals(order)) {
            found.sort(Comparator.comparingLong((Member m) -> -m.registeredAt).thenComparingInt(m -> m.id));
        } else if ("online".equals(order)) {
            found.sort(Comparator.comparing((Member m) -> !isOnline(m)).thenComparingInt(m -> m.id));
        } else if ("hottest".equals(order)) {
            found.sort(Comparator.comparingInt((Member m) -> -likesOf(m)).thenComparingInt(m -> m.id));
        }
        int start = Math.max(0, c.i("start", 0));
        int limit = Math.max(1, c.i("limit", PAGE_SIZE));
        JsonArray cards = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + limit); i++) {
            cards.add(o("type", "USER", "data", person(c.me, found.get(i))));
        }
        if (start + limit >= found.size()) {
            cards.add(o("type", "ENDOFRESULTS", "data", null));
        }
        return o("list", cards);
    }

    private int likesOf(Member member) {
        int likes = 0;
        for (Member other : store.members.values()) {
            if (other.set("yes").contains(member.id)) {
                likes++;
            }
        }
        return likes;
    }

    // ---------------------------------------------------------------------------------------
    // People: views
    // ---------------------------------------------------------------------------------------

    private JsonObject person(Member viewer, Member m) {
        boolean iLike = viewer.set("yes").contains(m.id);
        boolean likesMe = m.set("yes").contains(viewer.id);
        Conversation conversation = store.conversation(viewer.id, m.id, false);
        JsonObject person = o("userid", m.id, "firstName", m.profileString("firstName"), "gender", m.profileString("gender"),
                "birthdate", m.profileString("birthdate"), "location", m.profile().get("location"),
                "relationshipStatus", m.profileString("relationshipStatus"),
                "orientation", String.valueOf(m.profile().get("searchOrientation")),
                "hereTo", m.profile().has("hereTo") ? m.profile().get("hereTo") : new JsonPrimitive(0),
                "avatar", avatar(viewer, m), "photos", photoCollection(viewer, m), "details", details(viewer, m),
                "verified", o("photo", null, "date", null, "services", new JsonObject(), "isverified", false, "ispending", false),
                "profileDetails", profileDetails(viewer, m), "filter", gameFilter(m), "rules", rules(),
                "isOnline", isOnline(m), "mobileApp", true, "isnew", Store.now() - m.registeredAt < NEW_SECONDS,
                "newUser", Store.now() - m.registeredAt < NEW_SECONDS, "isboost", false, "ispremium", false,
                "ispremiumvip", false, "firstinsearch", false, "isHelpdesk", false, "expiresdate", 0,
                "activityTrigger", null, "matchscore", 0,
                "islike", iLike, "haslikedme", likesMe, "ismatch", iLike && likesMe,
                "isSuperLike", viewer.set("superlikes").contains(m.id), "hasSuperLikedMe", m.set("superlikes").contains(viewer.id),
                "hasConversation", conversation != null && !conversation.visibleTo(viewer.id).isEmpty(),
                "hasRealConversation", conversation != null && conversation.wroteBoth());
        return person;
    }

    private JsonArray people(Member viewer, Iterable<Integer> ids) {
        JsonArray list = new JsonArray();
        for (Integer id : ids) {
            Member member = store.members.get(id);
            if (member != null && isActive(member)) {
                list.add(person(viewer, member));
            }
        }
        return list;
    }

    private static JsonArray page(JsonArray list, int start, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, start); i < Math.min(list.size(), Math.max(0, start) + Math.max(1, limit)); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private JsonObject details(Member viewer, Member m) {
        boolean blocked = blockedEitherWay(viewer, m);
        Conversation conversation = store.conversation(viewer.id, m.id, false);
        JsonObject viewerFilter = viewer.obj("searchFilter");
        JsonObject theirFilter = m.obj("searchFilter");
        int age = age(m.profileString("birthdate"));
        boolean genderToUser = genderWanted(viewerFilter, m.profileString("gender"));
        boolean genderFromUser = genderWanted(theirFilter, viewer.profileString("gender"));
        JsonElement location = m.profile().get("location");
        return o("areFriends", false, "canBeInterestedIn", !blocked, "canChat", !blocked, "canContact", !blocked,
                "canInteract", !blocked, "canLike", !blocked && viewer != m, "canVisit", !blocked,
                "conversationExists", conversation != null && !conversation.visibleTo(viewer.id).isEmpty(),
                "hasAskedMoreInformation", viewer.set("askedInfo").contains(m.id), "hasAskedVerification", false,
                "hasFromUserReachedConversationLimit", false,
                "isAgeMatch", age >= integer(viewerFilter, "minAge", 18) && age <= integer(viewerFilter, "maxAge", 99),
                "isGenderMatch", genderToUser && genderFromUser, "isGenderMatchFromUser", genderFromUser,
                "isGenderMatchToUser", genderToUser,
                "isLocationMatch", location != null && location.equals(viewer.profile().get("location")),
                "isToUserInSpotlight", false, "isToUserPopular", false,
                "fromUserBlockedToUser", viewer.set("blocked").contains(m.id),
                "toUserBlockedFromUser", m.set("blocked").contains(viewer.id), "avgresponsetime", null,
                "relation", relation(viewer, m), "responsiveness", 0,
                "unreadMessageCount", conversation == null ? 0 : conversation.unreadFor(viewer.id),
                "matchQuestions", o("answeredCount", 0, "answeredMutualCount", 0));
    }

    /** By the filter's gender orientation, as GenderComponent saves it: men 13, women 14, both 15. */
    private static boolean genderWanted(JsonObject filter, String gender) {
        int orientation = integer(filter, "genderOrientation", 15);
        return (orientation != 13 || "MALE".equals(gender)) && (orientation != 14 || "FEMALE".equals(gender));
    }

    private static JsonArray relation(Member viewer, Member m) {
        JsonArray relation = new JsonArray();
        if (viewer.set("yes").contains(m.id)) {
            relation.add("ivoteyes");
        }
        if (viewer.set("no").contains(m.id)) {
            relation.add("ivoteno");
        }
        if (m.set("yes").contains(viewer.id)) {
            relation.add("othervoteyes");
        }
        if (m.set("no").contains(viewer.id)) {
            relation.add("othervoteno");
        }
        if (viewer.set("superlikes").contains(m.id)) {
            relation.add("isuperlike");
        }
        if (m.set("superlikes").contains(viewer.id)) {
            relation.add("othersuperlike");
        }
        if (viewer.set("yes").contains(m.id) && m.set("yes").contains(viewer.id)) {
            relation.add("match");
        }
        if (viewer.set("blocked").contains(m.id)) {
            relation.add("blocked");
        }
        return relation;
    }

    private JsonObject photoCollection(Member viewer, Member m) {
        boolean access = viewer == m || m.set("privateAccess").contains(viewer.id);
        JsonArray profile = new JsonArray();
        JsonArray pub = new JsonArray();
        JsonArray priv = new JsonArray();
        for (JsonObject stored : m.list("photos")) {
            String type = stored.get("type").getAsString();
            if (type.equals("private")) {
                if (access) {
                    priv.add(photo(viewer, m, stored));
                }
            } else if (type.equals("public")) {
                pub.add(photo(viewer, m, stored));
            } else {
                profile.add(photo(viewer, m, stored));
            }
        }
        int privateCount = 0;
        for (JsonObject stored : m.list("photos")) {
            if (stored.get("type").getAsString().equals("private")) {
                privateCount++;
            }
        }
        return o("photosProfile", profile, "photosPublic", pub, "photosPrivate", priv,
                "hasAskedPrivateAccess", viewer.set("askedPrivate").contains(m.id),
                "hasAskedUploadProfilePhoto", viewer.set("askedPhoto").contains(m.id), "hasPrivateAccess", access,
                "photoCountPrivate", privateCount, "photoCountProfile", profile.size(), "photoCountPublic", pub.size());
    }

    private JsonObject photo(Member viewer, Member owner, JsonObject stored) {
        String url = stored.get("url").getAsString();
        boolean isAvatar = owner.profile().has("avatarPhotoId")
                && owner.profile().get("avatarPhotoId").getAsLong() == stored.get("photoId").getAsLong();
        JsonArray likedBy = stored.getAsJsonArray("likedBy");
        return o("photoId", stored.get("photoId"), "type", stored.get("type"), "smallUrl", url, "smallWidth", 600,
                "smallHeight", 600, "smallBlurUrl", url, "fullUrl", url, "fullWidth", 600, "fullHeight", 600,
                "fullBlurUrl", url, "thumbnailUrl", url, "thumbnailWidth", 600, "thumbnailHeight", 600,
                "thumbnailBlurUrl", url, "isAvatar", isAvatar, "avatar", isAvatar, "likesCount", likedBy.size(),
                "liked", likedBy.contains(new JsonPrimitive(viewer.id)), "canMove", viewer == owner,
                "dateAdded", stored.get("dateAdded"), "photoDescription", stored.get("description"),
                "isAllowedProfile", true, "allowedProfile", true, "isAllowedPublic", true, "allowedPublic", true,
                "superLiked", false, "isVideo", false);
    }

    private JsonElement avatar(Member viewer, Member m) {
        JsonObject stored = avatarPhoto(m);
        return stored == null ? JsonNull.INSTANCE : photo(viewer, m, stored);
    }

    private static JsonObject avatarPhoto(Member m) {
        if (!m.profile().has("avatarPhotoId")) {
            return null;
        }
        long id = m.profile().get("avatarPhotoId").getAsLong();
        for (JsonObject stored : m.list("photos")) {
            if (stored.get("photoId").getAsLong() == id) {
                return stored;
            }
        }
        return null;
    }

    private boolean isOnline(Member m) {
        return m != null && ((chat != null && chat.isOpen(m.id)) || Store.now() - m.lastSeenAt < ONLINE_SECONDS);
    }

    private static boolean blockedEitherWay(Member one, Member two) {
        return one.set("blocked").contains(two.id) || two.set("blocked").contains(one.id);
    }

    private Member member(int id) {
        Member member = store.members.get(id);
        return member != null && isActive(member) ? member : null;
    }

    private Member existing(int id) throws ApiError {
        Member member = member(id);
        if (member == null) {
            throw new ApiError(NOT_FOUND, PROFILE_USERNOTFOUND);
        }
        return member;
    }

    // ---------------------------------------------------------------------------------------
    // People: actions
    // ---------------------------------------------------------------------------------------

    private JsonElement block(Call c, boolean block) throws ApiError {
        Member other = existing(c.i("userid", 0));
        if (block) {
            c.me.set("blocked").add(other.id);
        } else {
            c.me.set("blocked").remove(other.id);
        }
        return o("success", true, "userid", other.id, "relation", relation(c.me, other));
    }

    private static JsonElement toggle(Set<Integer> set, int id, boolean add) {
        if (add) {
            set.add(id);
        } else {
            set.remove(id);
        }
        return success(true);
    }

    private JsonElement report(Call c) throws ApiError {
        Member other = existing(c.i("userid", 0));
        other.list("reports").add(o("fromId", c.me.id, "reason", c.i("reason", 0), "message", c.s("message"), "time", Store.now()));
        return o("success", true, "userid", other.id, "relation", relation(c.me, other));
    }

    /** Records a vote; a yes vote likes the other, and two yes votes make a match. Returns true on a new match. */
    private boolean vote(Member me, Member other, boolean yes) {
        boolean wasLike = me.set("yes").contains(other.id);
        if (yes) {
            me.set("no").remove(other.id);
            me.set("yes").add(other.id);
        } else {
            me.set("yes").remove(other.id);
            me.set("no").add(other.id);
        }
        if (!yes || wasLike) {
            return false;
        }
        if (other.set("yes").contains(me.id)) {
            store.notify(other, me, "MATCH", null);
            store.notify(me, other, "MATCH", null);
            pushEvent(other, "match", me, null);
            pushEvent(me, "match", other, null);
            return true;
        }
        store.notify(other, me, "LIKE", null);
        pushEvent(other, "like", me, null);
        return false;
    }

    private JsonElement userVote(Call c) throws ApiError {
        Member other = existing(c.i("userid", 0));
        boolean yes = "YES".equalsIgnoreCase(c.s("vote"));
        vote(c.me, other, yes);
        return o("vote", yes ? "YES" : "NO", "relation", relation(c.me, other), "creditsremaining", credits(c.me), "success", true);
    }

    private JsonElement games(Call c) {
        int amount = Math.max(1, c.i("amount", 10));
        List<Member> found = new ArrayList<>();
        Member requested = c.b("smartmatch") ? member(c.i("smartmatchuserid", 0)) : null;
        if (requested != null && requested != c.me) {
            found.add(requested);
        }
        for (Member other : candidates(c.me)) {
            if (other != requested && !c.me.set("yes").contains(other.id) && !c.me.set("no").contains(other.id)) {
                found.add(other);
            }
        }
        JsonArray games = new JsonArray();
        for (int i = 0; i < Math.min(amount, found.size()); i++) {
            Member other = found.get(i);
            JsonElement smartMatch = other == requested ? o("expired", false, "expiryDate", Store.now() + 24 * 3600,
                    "requestedUser", person(c.me, other), "requestedUserExpired", false,
                    "votedNo", c.me.set("no").contains(other.id), "votedYes", c.me.set("yes").contains(other.id)) : JsonNull.INSTANCE;
            games.add(o("gameid", "g" + other.id, "gametext", null, "ishotornot", true, "smartmatch", smartMatch,
                    "type", other == requested ? "SMARTMATCH" : "HOTORNOT", "userone", person(c.me, other), "uuid", null,
                    "votetext", null));
        }
        return o("games", games, "reachedEnd", found.size() <= amount);
    }

    private JsonElement gameVote(Call c) throws ApiError {
        Member other = existing(c.i("userid", 0));
        boolean match = vote(c.me, other, "YES".equalsIgnoreCase(c.s("vote")));
        return o("isnewmatch", match, "creditsremaining", credits(c.me), "user", person(c.me, other));
    }

    private JsonElement likesMe(Call c) {
        Set<Integer> excluded = new HashSet<>(c.ids("excludeusers"));
        List<Member> found = new ArrayList<>();
        for (Member other : store.members.values()) {
            if (other != c.me && isActive(other) && other.set("yes").contains(c.me.id) && !excluded.contains(other.id)
                    && !blockedEitherWay(c.me, other) && !c.me.set("yes").contains(other.id)
                    && !c.me.set("no").contains(other.id) && (!c.b("onlyonline") || isOnline(other))) {
                found.add(other);
            }
        }
        if ("new".equals(c.s("sorting"))) {
            Collections.reverse(found);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(found.size(), Math.max(1, c.i("limit", PAGE_SIZE))); i++) {
            list.add(person(c.me, found.get(i)));
        }
        return list;
    }

    private JsonElement matches(Call c) {
        List<Integer> ids = new ArrayList<>();
        for (Integer id : c.me.set("yes")) {
            Member other = member(id);
            if (other != null && other.set("yes").contains(c.me.id) && !blockedEitherWay(c.me, other)) {
                ids.add(id);
            }
        }
        return o("expiring", new JsonArray(), "active", page(people(c.me, ids), c.i("start", 0), c.i("limit", PAGE_SIZE)));
    }

    private JsonElement visit(Call c) throws ApiError {
        Member other = existing(c.i("userid", 0));
        if (other == c.me) {
            return success(true);
        }
        other.list("visits").add(0, o("fromId", c.me.id, "time", Store.now(), "referrer", c.s("referrer")));
        if (!c.me.settings().get("browseanonymously").getAsBoolean()) {
            store.notify(other, c.me, "VISIT", c.s("referrer"));
            pushEvent(other, "visit", c.me, null);
        }
        return success(true);
    }

    /** A request from me to another member (more information, a photo, private photo access, reveal). */
    private JsonElement request(Call c, String askedSet, String type) throws ApiError {
        Member other = existing(c.i("userid", 0));
        if (c.me.set(askedSet).add(other.id)) {
            store.notify(other, c.me, type, null);
            pushEvent(other, "request_counter_change", c.me, null);
        }
        return success(true);
    }

    private JsonElement grantPrivateAccess(Call c) throws ApiError {
        Member other = existing(c.i("userid", 0));
        c.me.set("privateAccess").add(other.id);
        c.me.list("notifications").removeIf(n -> n.get("type").getAsString().equals("PRIVATE_PHOTO_REQUEST")
                && n.get("fromId").getAsString().equals(String.valueOf(other.id)));
        store.notify(other, c.me, "PRIVATE_PHOTO_ACCESS_GRANTED", null);
        pushEvent(other, "counter_change", c.me, null);
        return success(true);
    }

    private static int credits(Member me) {
        return me.settings().get("credits").getAsInt();
    }

    // ---------------------------------------------------------------------------------------
    // Photos and clips
    // ---------------------------------------------------------------------------------------

    private static String normalPhotoType(String type) {
        String lower = type == null ? "profile" : type.toLowerCase(Locale.US);
        return lower.contains("private") ? "private" : lower.contains("public") ? "public" : "profile";
    }

    private JsonObject addPhoto(Member me, String type, String url) {
        long id = store.newPhotoId();
        JsonObject stored = o("photoId", id, "type", normalPhotoType(type), "url", url, "description", null,
                "dateAdded", Store.now(), "likedBy", new JsonArray());
        me.list("photos").add(stored);
        if (avatarPhoto(me) == null && stored.get("type").getAsString().equals("profile")) {
            me.profile().addProperty("avatarPhotoId", id);
        }
        return stored;
    }

    private JsonElement uploadPhoto(Call c) throws ApiError {
        if (c.files.isEmpty()) {
            throw new ApiError(BAD_REQUEST, ERROR_API);
        }
        byte[] bytes = c.files.values().iterator().next();
        for (JsonObject stored : c.me.list("photos")) {
            String url = stored.get("url").getAsString();
            String key = url.substring(url.lastIndexOf('/') + 1);
            if (store.files.containsKey(key) && java.util.Arrays.equals(store.files.get(key), bytes)) {
                throw new ApiError(BAD_REQUEST, UPLOAD_ALREADYUPLOADED);
            }
        }
        String key = "photo-" + store.newKey() + ".jpg";
        store.files.put(key, bytes);
        JsonObject stored = addPhoto(c.me, c.s("type"), base + "/files/" + key);
        return o("success", true, "photo", photo(c.me, c.me, stored));
    }

    private JsonElement importPhotos(Call c) {
        JsonElement photos = c.e("photos");
        if (photos != null && photos.isJsonArray()) {
            for (JsonElement item : photos.getAsJsonArray()) {
                if (!item.isJsonObject()) {
                    continue;
                }
                JsonObject photo = item.getAsJsonObject();
                String url = firstString(photo, "fullUrl", "smallUrl", "thumbnailUrl", "url");
                if (url != null) {
                    addPhoto(c.me, c.s("type"), url);
                }
            }
        }
        return success(true);
    }

    private JsonObject ownPhoto(Call c) throws ApiError {
        long id = c.l("photoid", -1);
        for (JsonObject stored : c.me.list("photos")) {
            if (stored.get("photoId").getAsLong() == id) {
                return stored;
            }
        }
        throw new ApiError(NOT_FOUND, ERROR_API);
    }

    private JsonElement deletePhoto(Call c) throws ApiError {
        JsonObject stored = ownPhoto(c);
        c.me.list("photos").remove(stored);
        String url = stored.get("url").getAsString();
        store.files.remove(url.substring(url.lastIndexOf('/') + 1));
        if (avatarPhoto(c.me) == null) {
            c.me.profile().remove("avatarPhotoId");
            for (JsonObject other : c.me.list("photos")) {
                if (other.get("type").getAsString().equals("profile")) {
                    c.me.profile().add("avatarPhotoId", other.get("photoId"));
                    break;
                }
            }
        }
        return success(true);
    }

    private Object[] photoAndOwner(long photoId) throws ApiError {
        for (Member member : store.members.values()) {
            for (JsonObject stored : member.list("photos")) {
                if (stored.get("photoId").getAsLong() == photoId) {
                    return new Object[]{stored, member};
                }
            }
        }
        throw new ApiError(NOT_FOUND, ERROR_API);
    }

    private JsonElement likePhoto(Call c) throws ApiError {
        Object[] found = photoAndOwner(c.l("photoid", -1));
        JsonObject stored = (JsonObject) found[0];
        Member owner = (Member) found[1];
        JsonPrimitive me = new JsonPrimitive(c.me.id);
        JsonArray likedBy = stored.getAsJsonArray("likedBy");
        if (!likedBy.contains(me)) {
            likedBy.add(me);
            if (owner != c.me) {
                JsonObject notification = store.notify(owner, c.me, "PHOTO_LIKE", String.valueOf(stored.get("photoId")));
                notification.addProperty("hasLikedPhoto", true);
                notification.addProperty("likedPhotoUrl", stored.get("url").getAsString());
                pushEvent(owner, "community_like", c.me, null);
            }
        }
        return o("success", true, "relation", relation(c.me, owner), "likedUser", c.me.set("yes").contains(owner.id));
    }

    private JsonElement commentPhoto(Call c) throws ApiError {
        Object[] found = photoAndOwner(c.l("photoid", -1));
        Member owner = (Member) found[1];
        if (isBlank(c.s("message"))) {
            throw new ApiError(BAD_REQUEST, MESSAGE_NOTALLOWEDTOSEND);
        }
        if (blockedEitherWay(c.me, owner)) {
            throw new ApiError(BAD_REQUEST, MESSAGE_CANNOTCONTACTUSER);
        }
        JsonObject notification = store.notify(owner, c.me, "PHOTO_COMMENT", c.s("message"));
        notification.addProperty("likedPhotoUrl", ((JsonObject) found[0]).get("url").getAsString());
        pushEvent(owner, "counter_change", c.me, null);
        return o("success", true, "isPending", false, "rule", null);
    }

    private JsonElement uploadClip(Call c) throws ApiError {
        Member other = existing(c.i("toId", 0));
        if (c.files.isEmpty()) {
            throw new ApiError(BAD_REQUEST, ERROR_API);
        }
        long clipId = store.newPhotoId();
        String key = "clip-" + store.newKey() + ".mp4";
        store.files.put(key, c.files.values().iterator().next());
        c.me.list("clips").add(o("clipId", clipId, "url", base + "/files/" + key, "toId", other.id,
                "hasSound", c.b("sound"), "playCount", 0, "playLimit", 3));
        deliver(c.me, other, String.valueOf(clipId), "CLIP", o("clipId", clipId));
        return success(true);
    }

    private JsonObject clip(Member me, long clipId) throws ApiError {
        for (Member member : store.members.values()) {
            for (JsonObject clip : member.list("clips")) {
                if (clip.get("clipId").getAsLong() == clipId
                        && (member == me || clip.get("toId").getAsInt() == me.id)) {
                    return clip;
                }
            }
        }
        throw new ApiError(NOT_FOUND, ERROR_API);
    }

    private JsonElement getClip(Call c) throws ApiError {
        JsonObject clip = clip(c.me, c.l("clipId", -1));
        boolean reached = clip.get("playCount").getAsInt() >= clip.get("playLimit").getAsInt();
        return o("success", true, "reachedPlayLimit", reached, "clip", o("clipId", clip.get("clipId"),
                "videoUrl", clip.get("url"), "thumbUrl", null, "trigger", null, "hasSound", clip.get("hasSound"),
                "playCount", clip.get("playCount"), "playLimit", clip.get("playLimit"), "reachedPlayLimit", reached));
    }

    private JsonElement setClipSeen(Call c) throws ApiError {
        JsonObject clip = clip(c.me, c.l("clipId", -1));
        if (clip.get("toId").getAsInt() == c.me.id) {
            clip.addProperty("playCount", clip.get("playCount").getAsInt() + 1);
        }
        return success(true);
    }

    // ---------------------------------------------------------------------------------------
    // Conversations and messages
    // ---------------------------------------------------------------------------------------

    private JsonElement chatServer(Call c) {
        JsonObject counters = c.me.obj("loppy");
        long lastMessage = 0;
        for (Conversation conversation : store.conversationsOf(c.me.id)) {
            for (JsonObject message : conversation.messages) {
                if (message.get("toId").getAsInt() == c.me.id) {
                    lastMessage = Math.max(lastMessage, message.get("messageId").getAsLong());
                }
            }
        }
        return o("server", "ws://localhost:" + chatPort + "/chat/" + c.me.data.get("chatKey") + "?q=",
                "lastmessageid", String.valueOf(lastMessage),
                "chatsequenceid", String.valueOf(counters.has("chatSeq") ? counters.get("chatSeq").getAsLong() : 0),
                "eventsequenceid", String.valueOf(counters.has("eventSeq") ? counters.get("eventSeq").getAsLong() : 0));
    }

    private static long lastMessageId(Conversation conversation) {
        return conversation.messages.get(conversation.messages.size() - 1).get("messageId").getAsLong();
    }

    /** A message as the viewer sees it (MessageVO); the thread id is the other member's id. */
    private static JsonObject messageView(int viewer, Conversation conversation, JsonObject message) {
        JsonObject view = message.deepCopy();
        view.addProperty("threadId", conversation.other(viewer));
        view.addProperty("pending", false);
        view.addProperty("sending", false);
        return view;
    }

    private JsonObject deliver(Member from, Member to, String text, String type, JsonObject options) {
        Conversation conversation = store.conversation(from.id, to.id, true);
        boolean first = conversation.visibleTo(to.id).isEmpty();
        JsonObject message = o("messageId", store.newMessageId(), "fromId", from.id, "toId", to.id, "message", text,
                "date", Store.now(), "type", type, "premium", false, "notificationType", 0,
                "options", options);
        conversation.messages.add(message);
        conversation.readUpTo.put(from.id, message.get("messageId").getAsLong());
        conversation.archivedBy.remove(to.id);
        push(to, "chat", o("messageId", message.get("messageId"), "message", text, "premium", false, "fromId", from.id,
                "toId", to.id, "type", type, "notificationType", "0", "options", options, "newEntry", first,
                "dateadd", message.get("date").getAsString(), "newMessage", true));
        return messageView(from.id, conversation, message);
    }

    private JsonElement send(Call c) throws ApiError {
        Member other = existing(c.i("receiver", 0));
        if (other == c.me || blockedEitherWay(c.me, other)) {
            throw new ApiError(BAD_REQUEST, MESSAGE_CANNOTCONTACTUSER);
        }
        if (isBlank(c.s("message"))) {
            throw new ApiError(BAD_REQUEST, MESSAGE_NOTALLOWEDTOSEND);
        }
        Conversation before = store.conversation(c.me.id, other.id, false);
        boolean firstFromMe = before == null || before.messages.stream().noneMatch(m -> m.get("fromId").getAsInt() == c.me.id);
        boolean firstFromOther = before == null || before.messages.stream().noneMatch(m -> m.get("fromId").getAsInt() == other.id);
        JsonObject message = deliver(c.me, other, c.s("message"), "TEXT", null);
        JsonObject settings = other.settings();
        if (firstFromOther && firstFromMe && settings.get("hasHiReplyEnabled").getAsBoolean()
                && !isBlank(settings.get("hiReplyMessage").getAsString())) {
            deliver(other, c.me, settings.get("hiReplyMessage").getAsString(), "TEXT", null);
        }
        return o("success", true, "messageLimitReached", false, "delayedMessageData", null, "message", message,
                "clipsEnabled", true, "clipsOnboarding", !c.me.profile().has("clipOnboardingSeen"), "likedExpiredMatch", false);
    }

    private JsonElement conversation(Call c) throws ApiError {
        Member other = existing(c.i("threadid", 0));
        Conversation conversation = store.conversation(c.me.id, other.id, false);
        long from = c.l("startfrommessageid", 0);
        JsonArray messages = new JsonArray();
        long lastId = 0;
        long lastSend = 0;
        if (conversation != null) {
            for (JsonObject message : conversation.visibleTo(c.me.id)) {
                lastId = message.get("messageId").getAsLong();
                if (message.get("fromId").getAsInt() == c.me.id) {
                    lastSend = message.get("date").getAsLong();
                }
                if (lastId > from) {
                    messages.add(messageView(c.me.id, conversation, message));
                }
            }
        }
        return o("otherUser", person(c.me, other), "messages", messages,
                "myUnread", conversation == null ? 0 : conversation.unreadFor(c.me.id),
                "otherUnread", conversation == null ? 0 : conversation.unreadFor(other.id),
                "createdAt", conversation == null ? Store.now() : conversation.createdAt, "lastSendAt", lastSend,
                "delayedMessageData", null, "lastMessageId", lastId, "messageLimitReached", false, "contactWall", null,
                "isFavorite", c.me.set("favorites").contains(other.id), "clipsEnabled", true,
                "clipsOnboarding", !c.me.profile().has("clipOnboardingSeen"), "icebreakerData", null,
                "isArchived", conversation != null && conversation.archivedBy.contains(c.me.id));
    }

    private JsonObject thread(Member me, Conversation conversation) {
        Member other = store.members.get(conversation.other(me.id));
        List<JsonObject> visible = conversation.visibleTo(me.id);
        JsonObject last = visible.get(visible.size() - 1);
        return o("otheruser", person(me, other), "unread", conversation.unreadFor(me.id) > 0, "date", last.get("date"),
                "message", last.get("message"), "threadid", other.id, "canreply", !blockedEitherWay(me, other),
                "replied", last.get("fromId").getAsInt() == me.id, "notificationType", 0, "premium", false,
                "isFavorite", me.set("favorites").contains(other.id), "isHiReply", false, "isThanksReply", false,
                "isPending", false);
    }

    private List<Conversation> sortedConversations(Member me) {
        List<Conversation> list = store.conversationsOf(me.id);
        list.sort(Comparator.comparingLong((Conversation conversation) -> -lastMessageId(conversation)));
        return list;
    }

    private JsonElement inbox(Call c) {
        Set<Integer> excluded = new HashSet<>(c.ids("excludeusers"));
        JsonArray threads = new JsonArray();
        int limit = Math.max(1, c.i("limit", 30));
        boolean more = false;
        for (Conversation conversation : sortedConversations(c.me)) {
            Member other = store.members.get(conversation.other(c.me.id));
            List<JsonObject> visible = conversation.visibleTo(c.me.id);
            boolean archived = conversation.archivedBy.contains(c.me.id);
            if (excluded.contains(other.id) || !isActive(other) || archived != c.b("onlyarchived")
                    || (c.b("onlyunread") && conversation.unreadFor(c.me.id) == 0)
                    || (c.b("onlyunanswered") && visible.get(visible.size() - 1).get("fromId").getAsInt() == c.me.id)
                    || (c.b("onlyonline") && !isOnline(other))
                    || c.b("onlyfilteredout")
                    || (c.b("onlymatches") && !(c.me.set("yes").contains(other.id) && other.set("yes").contains(c.me.id)))
                    || (c.b("onlyfavorites") && !c.me.set("favorites").contains(other.id))) {
                continue;
            }
            if (threads.size() < limit) {
                threads.add(thread(c.me, conversation));
            } else {
                more = true;
            }
        }
        return o("threads", threads, "promos", new JsonArray(), "hasMoreConversations", more);
    }

    private JsonElement searchInbox(Call c) {
        String needle = c.s("search") == null ? "" : c.s("search").toLowerCase(Locale.US);
        JsonArray threads = new JsonArray();
        for (Conversation conversation : sortedConversations(c.me)) {
            Member other = store.members.get(conversation.other(c.me.id));
            boolean hit = String.valueOf(other.profileString("firstName")).toLowerCase(Locale.US).contains(needle);
            for (JsonObject message : conversation.visibleTo(c.me.id)) {
                hit |= String.valueOf(message.get("message").isJsonNull() ? "" : message.get("message").getAsString())
                        .toLowerCase(Locale.US).contains(needle);
            }
            if (hit && isActive(other) && threads.size() < Math.max(1, c.i("limit", 30))) {
                threads.add(thread(c.me, conversation));
            }
        }
        return threads;
    }

    private JsonElement notInterested(Call c) throws ApiError {
        Member other = existing(c.i("threadid", 0));
        Conversation conversation = store.conversation(c.me.id, other.id, false);
        if (conversation == null) {
            throw new ApiError(NOT_FOUND, CONVERSATION_NOTFOUND);
        }
        if (conversation.notInterested.add(c.me.id) && c.me.settings().get("notInterestedEnabled").getAsBoolean()
                && !isBlank(c.me.settings().get("notInterestedMessage").getAsString())) {
            deliver(c.me, other, c.me.settings().get("notInterestedMessage").getAsString(), "TEXT", null);
        }
        conversation.archivedBy.add(c.me.id);
        return success(true);
    }

    /** Openers: the member's own auto replies and earlier first messages. */
    private JsonElement messageBombSuggestions(Member me) {
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (String name : new String[]{"hiReplyMessage", "thanksReplyMessage"}) {
            String text = me.settings().get(name).getAsString();
            if (!isBlank(text) && seen.add(text)) {
                list.add(o("text", text, "value", list.size() + 1));
            }
        }
        for (Conversation conversation : store.conversationsOf(me.id)) {
            for (JsonObject message : conversation.messages) {
                if (message.get("fromId").getAsInt() == me.id && "TEXT".equals(message.get("type").getAsString())) {
                    String text = message.get("message").getAsString();
                    if (seen.add(text)) {
                        list.add(o("text", text, "value", list.size() + 1));
                    }
                    break;
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------
    // Notifications
    // ---------------------------------------------------------------------------------------

    private static String category(String type) {
        return type.endsWith("_REQUEST") ? "REQUEST" : "ACTIVITY";
    }

    private static List<JsonObject> filterNotifications(Member me, String category, String type, String filter) {
        // The app names its filters FILTER_ALL, FILTER_MATCH, FILTER_VISITOR, FILTER_PHOTO_LIKE, ...
        String wanted = filter == null ? "" : filter.toLowerCase(Locale.US).replaceFirst("^filter_", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notification : me.list("notifications")) {
            String kind = notification.get("type").getAsString();
            if (!category(kind).equals(category) || (type != null && !kind.equals(type))) {
                continue;
            }
            if ((wanted.startsWith("match") && !kind.equals("MATCH"))
                    || (wanted.startsWith("visit") && !kind.equals("VISIT"))
                    || (wanted.startsWith("like") && !kind.equals("LIKE"))
                    || (wanted.startsWith("photo") && !kind.startsWith("PHOTO"))) {
                continue;
            }
            found.add(notification);
        }
        return found;
    }

    private JsonElement notificationCenter(Call c) {
        String category = "REQUEST".equalsIgnoreCase(c.s("type")) ? "REQUEST" : "ACTIVITY";
        return notifications(c.me, filterNotifications(c.me, category, null, c.s("filter")), c.i("page", 0));
    }

    private JsonElement moreNotifications(Call c) {
        Set<Integer> excluded = new HashSet<>(c.ids("excludeActivityIds"));
        excluded.addAll(c.ids("excludeRequestIds"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notification : c.me.list("notifications")) {
            String type = notification.get("type").getAsString();
            if (!excluded.contains(notification.get("notificationId").getAsInt()) && !type.equals("LIKE")
                    && !type.equals("VISIT") && !type.equals("MATCH")) {
                found.add(notification);
            }
        }
        return notifications(c.me, found, 0);
    }

    private JsonObject notifications(Member me, List<JsonObject> all, int page) {
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (int i = Math.max(0, page) * PAGE_SIZE; i < Math.min(all.size(), (Math.max(0, page) + 1) * PAGE_SIZE); i++) {
            JsonObject notification = all.get(i).deepCopy();
            Member from = store.members.get(Integer.parseInt(notification.get("fromId").getAsString()));
            notification.addProperty("dateAdd", format.format(new Date(notification.get("timestampAdd").getAsLong() * 1000L)));
            notification.addProperty("uid", notification.get("notificationId").getAsString());
            notification.addProperty("isInFilter", true);
            notification.addProperty("canSeeLikes", true);
            notification.addProperty("canSeeVisitors", true);
            notification.addProperty("visitorCount", me.list("visits").size());
            if (from != null) {
                JsonObject person = person(me, from);
                notification.add("fromUser", person);
                notification.add("fromUserApi", person);
                if (notification.get("type").getAsString().equals("VISIT")) {
                    notification.add("visitor", person);
                }
                String name = String.valueOf(from.profileString("firstName"));
                notification.addProperty("fromUserBlurredFirstName", name.isEmpty() ? "" : name.charAt(0) + "...");
                notification.addProperty("isFromUserMale", "MALE".equals(from.profileString("gender")));
                JsonObject avatar = avatarPhoto(from);
                notification.addProperty("hasAvatar", avatar != null);
                notification.addProperty("avatarPhotoId", avatar == null ? null : avatar.get("photoId").getAsString());
            }
            list.add(notification);
        }
        return o("notifications", list, "promos", new JsonArray());
    }

    /** Marks notifications read: by type ("MORE" for everything but likes, visits and matches) or by category. */
    private JsonElement markRead(Member me, String type, String category) {
        for (JsonObject notification : me.list("notifications")) {
            String kind = notification.get("type").getAsString();
            boolean hit = category != null ? category(kind).equals(category)
                    : type.equals("MORE") ? category(kind).equals("ACTIVITY") && !kind.equals("LIKE") && !kind.equals("VISIT") && !kind.equals("MATCH")
                    : kind.equals(type);
            if (hit) {
                notification.addProperty("isRead", true);
                notification.addProperty("state", "READ");
            }
        }
        return success(true);
    }

    // ---------------------------------------------------------------------------------------
    // Invites
    // ---------------------------------------------------------------------------------------

    private JsonElement importContacts(Call c) throws ApiError {
        JsonElement list = c.e("contactList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(BAD_REQUEST, INVITE_EMPTYLIST);
        }
        List<JsonObject> contacts = c.me.list("contacts");
        for (JsonElement item : list.getAsJsonArray()) {
            JsonObject contact = contactOf(item);
            if (contact == null) {
                continue;
            }
            String id = contact.has("contactId") ? contact.get("contactId").getAsString() : String.valueOf(contacts.size() + 1);
            contacts.removeIf(existing -> existing.get("contactId").getAsString().equals(id));
            contact.addProperty("contactId", id);
            contact.addProperty("alreadyInvited", false);
            contacts.add(contact);
        }
        return success(true);
    }

    private static JsonObject contactOf(JsonElement item) {
        if (item == null || !item.isJsonObject()) {
            return null;
        }
        JsonObject object = item.getAsJsonObject();
        JsonElement contact = object.get("contact");
        return contact != null && contact.isJsonObject() ? contact.getAsJsonObject().deepCopy() : object.deepCopy();
    }

    private JsonElement contacts(Member me) {
        JsonArray list = new JsonArray();
        for (JsonObject contact : me.list("contacts")) {
            list.add(contact);
        }
        return list;
    }

    private JsonElement inviteContacts(Call c) throws ApiError {
        JsonElement list = c.e("contactList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(BAD_REQUEST, INVITE_EMPTYLIST);
        }
        for (JsonElement item : list.getAsJsonArray()) {
            JsonObject contact = contactOf(item);
            boolean selected = !item.getAsJsonObject().has("selected") || item.getAsJsonObject().get("selected").getAsBoolean();
            if (contact == null || !selected || !contact.has("contactId")) {
                continue;
            }
            for (JsonObject stored : c.me.list("contacts")) {
                if (stored.get("contactId").getAsString().equals(contact.get("contactId").getAsString())) {
                    stored.addProperty("alreadyInvited", true);
                }
            }
        }
        return success(true);
    }

    /** Members whose e-mail address is among the member's imported contacts. */
    private JsonElement friends(Call c) {
        Set<String> emails = new HashSet<>();
        for (JsonObject contact : c.me.list("contacts")) {
            for (String name : new String[]{"email", "emailAddresses"}) {
                JsonElement value = contact.get(name);
                if (value != null && value.isJsonPrimitive()) {
                    emails.add(value.getAsString().toLowerCase(Locale.US));
                } else if (value != null && value.isJsonArray()) {
                    for (JsonElement email : value.getAsJsonArray()) {
                        if (email.isJsonPrimitive()) {
                            emails.add(email.getAsString().toLowerCase(Locale.US));
                        }
                    }
                }
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (Member member : store.members.values()) {
            if (member != c.me && member.email != null && emails.contains(member.email.toLowerCase(Locale.US))) {
                ids.add(member.id);
            }
        }
        return people(c.me, ids);
    }

    // ---------------------------------------------------------------------------------------
    // Products
    // ---------------------------------------------------------------------------------------

    private static int productCredits(int productId) {
        return Integer.parseInt(product(productId)[2]);
    }

    private static String[] product(int productId) {
        for (String[] product : PRODUCTS) {
            if (Integer.parseInt(product[0]) == productId) {
                return product;
            }
        }
        throw new IllegalArgumentException("No product " + productId);
    }

    /** Every purchase: not enough credits, with the product (and item) the app's buy flow starts from. */
    private static ApiError unpaid(int productId, long itemId, String dataKey, JsonElement data) {
        ApiError error = new ApiError(BAD_REQUEST, CREDITS_NOTENOUGHCREDITS);
        error.productId = productId;
        error.itemId = itemId;
        error.dataKey = dataKey;
        error.data = data;
        return error;
    }

    private static JsonObject upsell(int productId) {
        String[] product = product(productId);
        return o("aliasPricepoint", null, "hasAlias", false, "nativePricepoint", o("packageid", productId,
                "packageDescription", product[1], "packagePeriod", null, "packagePeriodname", null, "packageType", 0,
                "price", 0, "saving", 0, "currencyCode", "CREDITS", "titleCopy", product[1],
                "bodyCopy", product[2] + " credits", "successCopy", null, "successType", null, "image", null,
                "priceString", product[2] + " credits", "serviceid", null, "selected", false, "pricepointId", product[0]));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return object;
    }

    private static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static JsonObject success(boolean success) {
        return o("success", success);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() && (value.getAsJsonPrimitive().isBoolean()
                ? value.getAsBoolean() : value.getAsString().equals("1") || value.getAsString().equalsIgnoreCase("true"));
    }

    private static int integer(JsonObject object, String name, int fallback) {
        JsonElement value = object.get(name);
        try {
            return value == null || !value.isJsonPrimitive() ? fallback : (int) value.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String firstString(JsonObject object, String... names) {
        for (String name : names) {
            JsonElement value = object.get(name);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                return value.getAsString();
            }
        }
        return null;
    }

    private static int age(String birthdate) {
        if (birthdate == null) {
            return 0;
        }
        String[] parts = birthdate.split("-");
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - Integer.parseInt(parts[0]);
        int month = today.get(Calendar.MONTH) + 1;
        if (month < Integer.parseInt(parts[1]) || (month == Integer.parseInt(parts[1])
                && today.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(parts[2]))) {
            age--;
        }
        return age;
    }

    private static long seconds(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime() / 1000L;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String date(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000L));
    }

    private static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
