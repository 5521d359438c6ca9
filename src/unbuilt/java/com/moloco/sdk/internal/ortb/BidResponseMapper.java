/*
 * Rewrites a two-level list of Imp values by putting each Imp's floor price into its text fields.
 * Each Imp is rebuilt with the same floor, parameters, extension id and log parameters. The input
 * objects stay untouched, and the output keeps the same nesting, order and sizes.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.ItemList;
import com.moloco.sdk.internal.ortb.model.ItemList2;
import com.moloco.sdk.internal.ortb.model.Imp;
import com.moloco.sdk.internal.ortb.model.OptionalParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class BidResponseMapper {

    /**
     * Matches the literal text ${AUCTION_PRICE}; the dollar sign and braces are escaped so they
     * are not read as regex syntax.
     */
    public static final Regex auctionPriceMacro = new Regex("\\$\\{AUCTION_PRICE\\}");

    // Replaces the auction price macro in every entry with that entry's price.
    public static final ItemList substituteAuctionPrice(ItemList msg) {
        Iterable items = msg.items;
        // Sized to the source size when it is a Collection, otherwise to 10.
        Collection mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ItemList2 it = (ItemList2) item;
            Iterable imps = it.items;
            Collection mappedImps = new ArrayList(CollectionsKt.collectionSizeOrDefault(imps, 10));
            for (Object impItem : imps) {
                Imp imp = (Imp) impItem;
                float appBmBidFloor = imp.appBmBidFloor;
                OptionalParams optionalParams = imp.optionalParams;
                String extId = imp.extId;
                String impId = imp.impId;
                Regex regex = auctionPriceMacro;
                String valueOf = String.valueOf(appBmBidFloor);
                if (valueOf == null) {
                    valueOf = "";
                }
                // Every match in impId becomes the float's decimal text; for example, floor 1.5f
                // turns "p=${AUCTION_PRICE}" into "p=1.5".
                String replaced = regex.replace(impId, valueOf);
                String bidFloorCurrency = imp.bidFloorCurrency;
                // A null currency stays null; otherwise it gets the same substitution as impId.
                mappedImps.add(new Imp(replaced, appBmBidFloor, bidFloorCurrency != null ? regex.replace(bidFloorCurrency, String.valueOf(appBmBidFloor)) : null, optionalParams, extId, imp.remoteLogParameters));
            }
            mappedItems.add(new ItemList2((List) mappedImps));
        }
        return new ItemList((List) mappedItems);
    }
}
