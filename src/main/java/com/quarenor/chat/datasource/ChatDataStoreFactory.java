package com.quarenor.chat.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.chat.cache.ChatCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.proto.InboxFilterEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatDataStoreFactory {
	private final ApiGateway apiGateway;
	private final ChatCache cache;
	private RulePersonMapCache rulePersonMapCache;
	private final StructureModelMapper structureModelMapper;

	@Inject
	public ChatDataStoreFactory(ApiGateway apiGateway, ChatCache cache, RulePersonMapCache rulePersonMapCache, StructureModelMapper structureModelMapper) {
		this.apiGateway = apiGateway;
		this.cache = cache;
		this.rulePersonMapCache = rulePersonMapCache;
		this.structureModelMapper = structureModelMapper;
	}

	/**
	 * @param filter The inbox filter in question.
	 * @return Returns an appropriate {@link com.quarenor.chat.datasource.ChatDataStore} for a requested inbox filter.
	 * The resulting datastore is based on whether a filter is cached or not.
	 */
	public ChatDataStore createForInbox(InboxFilterEnum filter) {
		// The choice is made once, when the store is created. A store kept after the cache state
		// changes keeps reading from the same source.
		return cache.isInboxCached(filter) ? createDiskDataStore() : createCloudDataStore();
	}

	/**
	 * Each call builds a new store around the same shared cache and gateway.
	 */
	public ChatCloudDataStore createCloudDataStore() {
		return new ChatCloudDataStore(apiGateway, cache, rulePersonMapCache, structureModelMapper);
	}

	public ChatCacheDataStore createDiskDataStore() {
		return new ChatCacheDataStore(cache);
	}

	public ChatDataStore createForConversation(int threadId, long startFromId) {
		// A cached conversation is used only if one exists for this exact threadId and startFromId
		// pair.
		return cache.conversationExistsFor(threadId, startFromId) ? createDiskDataStore() : createCloudDataStore();
	}
}
