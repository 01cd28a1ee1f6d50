package com.quarenor.mapping;

import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.net.api.serializer.StructureJsonSerializer;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.proto.AccountStateEnum;
import com.quarenor.proto.GenderEnum;
import com.quarenor.proto.InboxModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.RuleButtonModel;
import com.quarenor.proto.RuleDefinitionModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SettingsAlertTypeEnum;
import com.quarenor.proto.SettingsModel;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.rules.serializer.RulesJsonSerializer;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * JSON as the API sends it, read by the app's serializers and turned into the models the screens
 * use by StructureModelMapperImpl. Plain JUnit: none of this needs the Android host.
 */
public class MapperTest {

    private final StructureJsonSerializer serializer = new StructureJsonSerializer();
    private final StructureModelMapper mapper = new StructureModelMapperImpl();

    private static final String PERSON = "{\"userid\":42,\"firstName\":\"Sanne\",\"gender\":\"FEMALE\",\"birthdate\":\"1991-04-02\","
            + "\"isOnline\":true,\"ismatch\":true,"
            + "\"avatar\":{\"photoId\":7,\"isAvatar\":true,\"fullUrl\":\"http://h/p7.jpg\",\"thumbnailBlurUrl\":\"http://h/p7b.jpg\"},"
            + "\"location\":{\"locationId\":2800866,\"name\":\"Brussels\",\"country\":\"Belgium\",\"countryiso\":\"BE\",\"showCountryFlag\":true},"
            + "\"photos\":{\"photosProfile\":[{\"photoId\":7,\"isAvatar\":true,\"fullUrl\":\"http://h/p7.jpg\",\"likesCount\":3},"
            + "{\"photoId\":9,\"fullUrl\":\"http://h/p9.jpg\"}],\"photosPublic\":[],\"photosPrivate\":[{\"photoId\":11}],"
            + "\"photoCountProfile\":2,\"photoCountPublic\":0,\"photoCountPrivate\":1,\"hasPrivateAccess\":false},"
            + "\"rules\":[{\"ruleId\":\"chat.send\",\"action\":\"paywall.chat\",\"translationParams\":{\"name\":\"Sanne\"}}]}";

    @Test
    public void personWithPhotosAndLocation() {
        PersonModel person = mapper.map(serializer.deserialize(PERSON, PersonVO.class));

        assertEquals(42, person.getUserid());
        assertEquals("Sanne", person.getFirstName());
        assertTrue(person.isOnline());
        assertTrue(person.ismatch());
        assertEquals(7, person.getAvatar().getPhotoId());
        assertEquals("Brussels", person.getLocation().getName());
        assertEquals("BE", person.getLocation().getCountryiso());
        assertTrue(person.getLocation().isShowCountryFlag());
        PhotoModel[] profilePhotos = person.getPhotos().getPhotosProfile();
        assertEquals(2, profilePhotos.length);
        assertEquals(7, profilePhotos[0].getPhotoId());
        assertEquals(3, profilePhotos[0].getLikesCount());
        assertEquals("http://h/p9.jpg", profilePhotos[1].getFullUrl());
        assertEquals(1, person.getPhotos().getPhotosPrivate().length);
        assertEquals(1, person.getPhotos().getPhotoCountPrivate());
    }

    @Test
    public void ruleWithItsDefinitionAndButtons() {
        RuleModel rule = mapper.map(serializer.deserialize(PERSON, PersonVO.class)).getRules()[0];
        assertEquals("chat.send", rule.getRuleId());
        assertEquals("Sanne", rule.getTranslationParams().get("name"));

        String rulesFile = "{\"paywall.chat\":{\"type\":\"credits\",\"options\":{\"title\":\"Chat with {name}\",\"body\":\"b\","
                + "\"trigger\":\"chat\",\"productid\":4,\"itemid\":42,\"buttons\":["
                + "{\"copy\":\"Pay\",\"type\":\"highlight\",\"action\":\"api\",\"data\":{\"call\":\"Payment.buy\",\"productid\":4,"
                + "\"params\":{\"userid\":\"42\"}}},"
                + "{\"copy\":\"Later\",\"type\":\"cancel\",\"action\":\"close\"}]}}}";
        List<RuleDefinition> definitions = new RulesJsonSerializer().fromJsonToRules(rulesFile);
        assertEquals(rule.getAction(), definitions.get(0).getName());

        RuleDefinitionModel definition = new RuleModels().map(definitions.get(0));
        assertEquals(RuleDefinition.TYPE_CREDITS, definition.getType());
        assertEquals("chat", definition.getOptions().getTrigger());
        assertEquals(4, definition.getOptions().getProductid());
        assertEquals(42L, definition.getOptions().getItemid());
        RuleButtonModel[] buttons = definition.getOptions().getButtons();
        assertEquals(2, buttons.length);
        assertEquals("Pay", buttons[0].getTitle());
        assertEquals("api", buttons[0].getAction());
        assertEquals("Payment.buy", buttons[0].getData().getCall());
        assertEquals("42", buttons[0].getData().getParams().get("userid"));
        assertEquals("close", buttons[1].getAction());
        assertNull(buttons[1].getData());
    }

    @Test
    public void inboxResponse() {
        String json = "{\"threads\":[{\"threadid\":5,\"unread\":true,\"date\":\"1700000000\",\"message\":\"Hoi\",\"canreply\":true,"
                + "\"isFavorite\":true,\"notificationType\":2,\"other\":{\"userid\":42,\"firstName\":\"Sanne\"}},"
                + "{\"threadid\":6,\"replied\":true,\"message\":\"Dag\"}],"
                + "\"promos\":[{\"template\":\"boost\",\"priority\":3,\"promoCode\":\"B1\",\"templateData\":{\"cost\":5}}],"
                + "\"hasMoreConversations\":true}";
        ResponseInboxVO response = serializer.deserialize(json, ResponseInboxVO.class);

        // As ChatDataRepository joins them.
        InboxModel inbox = mapper.map(response.isHasMoreConversations(), response.getThreads(), response.getPromos());

        assertTrue(inbox.isHasMoreConversations());
        InboxThreadModel[] threads = inbox.getThreads();
        assertEquals(2, threads.length);
        assertEquals(5, threads[0].getThreadid());
        assertTrue(threads[0].isUnread());
        assertTrue(threads[0].isFavorite());
        assertEquals("Hoi", threads[0].getMessage());
        assertEquals(2, threads[0].getNotificationType());
        assertTrue(threads[1].isReplied());
        assertFalse(threads[1].isUnread());
        assertEquals("B1", inbox.getPromos()[0].getPromoCode());
        assertEquals(5.0, ((Number) inbox.getPromos()[0].getTemplateData().get("cost")).doubleValue(), 0);

        ResponseInboxVO empty = serializer.deserialize("{\"threads\":null}", ResponseInboxVO.class);
        InboxModel emptyInbox = mapper.map(empty.isHasMoreConversations(), empty.getThreads(), empty.getPromos());
        assertEquals(0, emptyInbox.getThreads().length);
        assertFalse(emptyInbox.isHasMoreConversations());
    }

    @Test
    public void conversationWithDelayedMessageAndContactWallWritesAndReadsBackWithJavaSerialization() throws Exception {
        String other = PERSON.substring(0, PERSON.length() - 1) + ",\"verified\":{\"isverified\":true,\"photo\":{\"photoId\":8}},"
                + "\"details\":{\"canChat\":true,\"matchQuestions\":{\"answeredCount\":1}},\"filter\":{\"education\":{\"possibleOptions\":"
                + "[{\"key\":\"1\",\"value\":\"Uni\"}]}},\"profileDetails\":{\"details\":[{\"id\":\"looks\",\"details\":{\"eyes\":{\"value\":\"blue\"}}}]}}";
        ConversationVO conversation = serializer.deserialize("{\"otherUser\":" + other + ",\"messages\":[{\"messageId\":3,\"message\":\"Hoi\"}],"
                + "\"delayedMessageData\":{\"locked\":true,\"timeLeft\":600,\"type\":\"TEXT\"},"
                + "\"contactWall\":{\"wall\":\"premium\",\"notification\":{\"messageId\":4,\"message\":\"Upgrade\"}}}", ConversationVO.class);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(conversation);
        ConversationVO read = (ConversationVO) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(600, read.getDelayedMessageData().getTimeLeft());
        assertEquals("Upgrade", read.getContactWall().getNotification().getMessage());
        assertEquals("Sanne", read.getOther().getFirstName());
        assertEquals("blue", read.getOther().getProfileDetails().getDetails().get(0).getDetails().get("eyes").getValue());
    }

    @Test
    public void enumValuesThatTheJsonCarries() {
        SettingsModel settings = mapper.map(serializer.deserialize(
                "{\"accountstate\":\"DISABLED\",\"alerts\":[{\"name\":\"user_segmentation\",\"enabled\":true,\"data\":{\"promoCode\":\"S\"}}]}",
                SettingsVO.class));
        assertEquals(AccountStateEnum.DISABLED, settings.getAccountstate());
        // SettingsUseCase and MainTabsFragment read the alert's name this way.
        assertEquals(SettingsAlertTypeEnum.USER_SEGMENTATION,
                SettingsAlertTypeEnum.valueOf(settings.getAlerts()[0].getName().toUpperCase()));
        assertEquals("S", settings.getAlerts()[0].getData().getPromoCode());

        assertEquals(GenderEnum.FEMALE, mapper.mapListPerson(serializer.deserialize(PERSON, PersonVO.class)).getGender());
        assertEquals(GenderEnum.MALE, mapper.mapListPerson(serializer.deserialize("{\"gender\":\"MALE\"}", PersonVO.class)).getGender());
    }

    /** The rule definition mapping that the use cases with rules (ActivityCenterUseCase) apply. */
    private static final class RuleModels extends UseCaseWithRules {
        RuleModels() {
            super(null, null, null);
        }

        RuleDefinitionModel map(RuleDefinition definition) {
            return mapRuleDefinitionToModel(definition);
        }
    }
}
