package app.movies.ui;

import app.mapping.ActionFactory;

import java.util.List;
import java.util.Map;

/**
 * LazyRow content builder; kind picks the key factory, content-type tag and LazyRowItem variant so
 * each row type keeps its own keys and item layout.
 */
public final class LazyRowContent2 implements la.c_2 {
    public final List LazyRowContent2$items;
    public final boolean LazyRowContent2$isEpisode;
    public final la.e_2 LazyRowContent2$onClick;
    public final long LazyRowContent2$serverBaseUrl;
    public final Map LazyRowContent2$watchedKeys;
    public final String LazyRowContent2$itemType;
    public final xa.y_2 LazyRowContent2$scope;
    public final d0.x_2 LazyRowContent2$stateHolder;
    public final v1.y_2 LazyRowContent2$onItemClick;
    public final k7.z_2 LazyRowContent2$lazyListState;
    public final int kind;

    /**
     * This constructor always builds kind 0; the other one takes kind as its last argument.
     */
    public LazyRowContent2(List items, String itemType, boolean isEpisode, la.e_2 onClick, long serverBaseUrl, xa.y_2 scope, d0.x_2 stateHolder, Map watchedKeys, k7.z_2 lazyListState, v1.y_2 onItemClick) {
        this.kind = 0;
        this.LazyRowContent2$items = items;
        this.LazyRowContent2$itemType = itemType;
        this.LazyRowContent2$isEpisode = isEpisode;
        this.LazyRowContent2$onClick = onClick;
        this.LazyRowContent2$serverBaseUrl = serverBaseUrl;
        this.LazyRowContent2$scope = scope;
        this.LazyRowContent2$stateHolder = stateHolder;
        this.LazyRowContent2$watchedKeys = watchedKeys;
        this.LazyRowContent2$lazyListState = lazyListState;
        this.LazyRowContent2$onItemClick = onItemClick;
    }

    public LazyRowContent2(List items, Map watchedKeys, String itemType, boolean isEpisode, la.e_2 onClick, long serverBaseUrl, k7.z_2 lazyListState, xa.y_2 scope, d0.x_2 stateHolder, v1.y_2 onItemClick, int i) {
        this.kind = i;
        this.LazyRowContent2$items = items;
        this.LazyRowContent2$watchedKeys = watchedKeys;
        this.LazyRowContent2$itemType = itemType;
        this.LazyRowContent2$isEpisode = isEpisode;
        this.LazyRowContent2$onClick = onClick;
        this.LazyRowContent2$serverBaseUrl = serverBaseUrl;
        this.LazyRowContent2$lazyListState = lazyListState;
        this.LazyRowContent2$scope = scope;
        this.LazyRowContent2$stateHolder = stateHolder;
        this.LazyRowContent2$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                d0.h LazyRow = (d0.h) obj;
                ma.k.e(LazyRow, "$this$LazyRow");
                // Item count comes from items.size(); items is passed twice to LazyRowItem, once
                // as the list and once as the lookup source.
                LazyRow.q(this.LazyRowContent2$items.size(), new LazyItemKey(1, new ActionFactory(8), this.LazyRowContent2$items), new LazyItemType(1, this.LazyRowContent2$items), new k1.g_2(2039820996, new LazyRowItem(this.LazyRowContent2$items, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$lazyListState, this.LazyRowContent2$onItemClick), true));
                break;
            }
            case 1: {
                d0.h LazyRow = (d0.h) obj;
                ma.k.e(LazyRow, "$this$LazyRow");
                // Kinds 1 and 2 differ only in the key and content-type variants and the kind
                // passed on; the group key 2039820996 is shared so the compose group identity
                // stays stable.
                LazyRow.q(this.LazyRowContent2$items.size(), new LazyItemKey(2, new ActionFactory(9), this.LazyRowContent2$items), new LazyItemType(7, this.LazyRowContent2$items), new k1.g_2(2039820996, new LazyRowItem(this.LazyRowContent2$items, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$lazyListState, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$onItemClick, 1), true));
                break;
            }
            default: {
                d0.h LazyRow = (d0.h) obj;
                ma.k.e(LazyRow, "$this$LazyRow");
                LazyRow.q(this.LazyRowContent2$items.size(), new LazyItemKey(4, new ActionFactory(10), this.LazyRowContent2$items), new LazyItemType(9, this.LazyRowContent2$items), new k1.g_2(2039820996, new LazyRowItem(this.LazyRowContent2$items, this.LazyRowContent2$watchedKeys, this.LazyRowContent2$itemType, this.LazyRowContent2$isEpisode, this.LazyRowContent2$items, this.LazyRowContent2$onClick, this.LazyRowContent2$serverBaseUrl, this.LazyRowContent2$lazyListState, this.LazyRowContent2$scope, this.LazyRowContent2$stateHolder, this.LazyRowContent2$onItemClick, 2), true));
                break;
            }
        }
        return y9.a0_2.a;
    }
}
