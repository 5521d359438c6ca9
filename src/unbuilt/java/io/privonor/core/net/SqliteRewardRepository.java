/*
 * Reads and writes an SQLite store of partner apps, reward levels and app activity logs. Every
 * read runs on the caller's thread through the lazily built helper. It closes its cursor with
 * closeFinally, and when anything throws it logs the failure and returns an empty map or set,
 * null, -1 or 0. Every write (save, update, clear) is wrapped in a task object and passed to the
 * shared executor scope's io method instead of touching the database here. The static parse
 * methods turn cursor rows into Campaign, SortedEntry, UsageInterval and ClickInfo objects,
 * looking up columns by name. Construction also installs a wrapping uncaught-exception handler.
 */
package io.privonor.core.net;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.privonor.executor.JoExecutorScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public final class SqliteRewardRepository {
	/**
	 * Holds the database helper behind a Lazy, so the helper is only created when a query first
	 * calls getValue, not when the repository is constructed.
	 */
	public final Lazy databaseHelper$delegate;

	/**
	 * Volatile so that a reference stored by one thread is visible to other threads without extra
	 * locking.
	 */
	public static volatile SqliteRewardRepository instance = null;

	public static final RepositoryCompanion companion = new RepositoryCompanion(0);

	public SqliteRewardRepository(Context context) {
		this.databaseHelper$delegate = LazyKt.lazy(new DatabaseHelperFactory(context));

		// install the crash-logging handler once, wrapping whatever handler was set before
		try {
			Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			// The instanceof check stops repeated construction from stacking one wrapper on
			// another. The handler that was set before is passed in so the wrapper still has it.
			if (!(defaultHandler instanceof ExceptionHandler)) {
				Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(defaultHandler));
			}
		} catch (Exception e) {
			// A failure to install the handler is only logged, so construction of the repository
			// still completes.
			Logger.log("w", "Pokemon", null, e);
		}
	}

	/**
	 * Loads every partner app and sets hideEngagementNotif only on those whose package is in the
	 * set and not already hidden, so rows already hidden are not written again. If nothing
	 * matches, or the read failed and returned an empty map, updatePartnerApps receives an empty
	 * list and schedules nothing.
	 */
	public final void markNotified(Set<String> packageNames) {
		Collection<Campaign> partnerApps = getAllPartnerApps().values();
		ArrayList<Campaign> updateList = new ArrayList<>();
		for (Campaign partnerApp : partnerApps) {
			if (packageNames.contains(partnerApp.packageName) && !partnerApp.hideEngagementNotif) {
				partnerApp.hideEngagementNotif = true;
				updateList.add(partnerApp);
			}
		}
		updatePartnerApps(updateList);
	}

	/**
	 * Returns installed rows whose campaign_type is either advance or advance_plus, keyed by
	 * package name as parsePartnerApps builds them.
	 */
	public final Map<String, Campaign> getInstalledAdvanceApps() {
		try {
			Cursor cursor = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase()
					.query("PartnerApp",
							null,
							"installed = 1 AND (campaign_type = 'advance' OR campaign_type = 'advance_plus')",
							null,
							null,
							null,
							null);
			// Records the exception thrown by parsing, if any, so closeFinally can close the
			// cursor and attach a close failure as suppressed instead of hiding the original
			// error.
			Throwable failure = null;
			try {
				return parsePartnerApps(cursor);
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			// Query or parse failures end up here and fall through to the empty map below. Only
			// Exception is caught, so an Error still propagates.
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return MapsKt.emptyMap();
	}

	public final Map<String, Campaign> getInstalledPartnerApps() {
		try {
			Cursor cursor = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase()
					.query("PartnerApp", null, "installed = 1", null, null, null, null);
			Throwable failure = null;
			try {
				return parsePartnerApps(cursor);
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return MapsKt.emptyMap();
	}

	public final Map<String, Campaign> getAllPartnerApps() {
		try {
			Cursor cursor = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase()
					.query("PartnerApp", null, null, null, null, null, null);
			Throwable failure = null;
			try {
				return parsePartnerApps(cursor);
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return MapsKt.emptyMap();
	}

	/**
	 * Maps each row to a SortedEntry: level goes to rank, package_name to label, seconds to
	 * startTime, value to endTime and currency to code. A missing column makes
	 * getColumnIndexOrThrow throw. A null cursor gives an empty list. The cursor is not closed
	 * here; the callers close it.
	 */
	public static List<SortedEntry> parseRewardLevels(Cursor cursor) {
		int levelIndex;
		int packageNameIndex;
		int secondsIndex;
		int valueIndex;
		int currencyIndex;

		if (cursor == null) {
			return EmptyList.INSTANCE;
		}

		List<SortedEntry> levels = new ArrayList<>();
		levelIndex = cursor.getColumnIndexOrThrow("level");
		packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
		secondsIndex = cursor.getColumnIndexOrThrow("seconds");
		valueIndex = cursor.getColumnIndexOrThrow("value");
		currencyIndex = cursor.getColumnIndexOrThrow("currency");
		while (cursor.moveToNext()) {
			SortedEntry rewardLevel = new SortedEntry(0);
			rewardLevel.rank = cursor.getInt(levelIndex);
			rewardLevel.label = cursor.getString(packageNameIndex);
			rewardLevel.startTime = cursor.getLong(secondsIndex);
			rewardLevel.endTime = cursor.getLong(valueIndex);
			rewardLevel.code = cursor.getString(currencyIndex);
			levels.add(rewardLevel);
		}

		return levels;
	}

	/**
	 * Returns the rows of AppActivityLog for the package whose is_sending column is 0. A null
	 * package name, or any failure, yields an empty set. Because the result is a TreeSet, its
	 * order and any merging of entries that compare as equal depend on UsageInterval's ordering.
	 */
	public final TreeSet getSendingActivityLogs(String packageName) {
		if (packageName == null) {
			return new TreeSet();
		}

		String selection = "package_name = ? AND is_sending = 0";
		String[] selectionArgs = new String[]{packageName};

		try {
			Cursor cursor = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase()
					.query("AppActivityLog", null, selection, selectionArgs, null, null, null);
			Throwable failure = null;
			try {
				return parseActivityLogs(cursor);
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
			return new TreeSet();
		}
	}

	/**
	 * The subquery finds the package's maximum level and the outer query selects the row at that
	 * level. For example, with levels 1, 2 and 3 it returns the level 3 row. No rows gives null
	 * through firstOrNull.
	 */
	public final SortedEntry getHighestRewardLevel(String packageName) {
		if (packageName == null) {
			// bail early if any of the params is null
			return null;
		}

		try {
			SQLiteDatabase db = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase();
			String tableName = "RewardLevel rlo";
			String[] columns = {"rlo.*"};
			String selection = "rlo.package_name = ? AND rlo.level = (" +
					"SELECT MAX(level) FROM RewardLevel WHERE package_name = ?)";
			String[] selectionArgs = {packageName, packageName};
			// LIMIT is appended to the orderBy text because the seven-argument query overload has
			// no separate limit parameter. It keeps one row if several share the top level.
			String orderBy = "rlo.level DESC LIMIT 1";
			Cursor cursor = db.query(tableName, columns, selection, selectionArgs,
					null, null, orderBy);
			Throwable failure = null;
			try {
				return (SortedEntry) CollectionsKt.firstOrNull(parseRewardLevels(cursor));
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return null;
	}

	/**
	 * Parsing keys rows by package name, so several rows for the same package collapse to the last
	 * one read. The loop therefore returns that single entry, or null when no row matched.
	 */
	public final Campaign getPartnerApp(String packageName) {
		if (packageName == null) {
			return null;
		}

		String selection = "package_name = ?";
		String[] selectionArgs = new String[]{packageName};

		try {
			Cursor cursor = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase()
					.query("PartnerApp", null, selection, selectionArgs, null, null, null);
			Throwable failure = null;
			try {
				for (Campaign campaign : parsePartnerApps(cursor).values()) {
					if (campaign != null) {
						return campaign;
					}
				}
				return null;
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return null;
	}

	/**
	 * Builds a map keyed by package_name, pre-sized to the row count. A later row with the same
	 * package name replaces the earlier one. A null cursor gives an empty map. The cursor is left
	 * open for the caller to close.
	 */
	public static Map<String, Campaign> parsePartnerApps(Cursor cursor) {
		int packageNameIndex;
		int clickUrlIndex;
		int campaignTypeIndex;
		int usageIndex;
		int lastRewardTimeIndex;
		int appNameIndex;
		int installedAtIndex;
		int postInstallRewardIndex;
		int hideNotifIndex;

		if (cursor == null) {
			return MapsKt.emptyMap();
		}

		Map<String, Campaign> campaigns = new HashMap<>(cursor.getCount());

		packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
		int installClickedIndex = cursor.getColumnIndexOrThrow("install_clicked");
		int installedIndex = cursor.getColumnIndexOrThrow("installed");
		int clickUuidIndex = cursor.getColumnIndexOrThrow("click_uuid");
		int viewUuidIndex = cursor.getColumnIndexOrThrow("view_uuid");
		int creativeSetUuidIndex = cursor.getColumnIndexOrThrow("creative_set_uuid");
		int targetingGroupUuidIndex = cursor.getColumnIndexOrThrow("targeting_group_uuid");
		clickUrlIndex = cursor.getColumnIndexOrThrow("click_url");
		int viewUrlIndex = cursor.getColumnIndexOrThrow("view_url");
		int campaignUuidIndex = cursor.getColumnIndexOrThrow("campaign_uuid");
		usageIndex = cursor.getColumnIndexOrThrow("usage");
		lastRewardTimeIndex = cursor.getColumnIndexOrThrow("last_reward_time");
		appNameIndex = cursor.getColumnIndexOrThrow("app_name");
		installedAtIndex = cursor.getColumnIndexOrThrow("installed_at");
		postInstallRewardIndex = cursor.getColumnIndexOrThrow("post_install_reward_coins");
		hideNotifIndex = cursor.getColumnIndexOrThrow("hide_engagement_notif");
		campaignTypeIndex = cursor.getColumnIndexOrThrow("campaign_type");

		while (cursor.moveToNext()) {
			Campaign campaign = new Campaign(0);
			campaign.packageName = cursor.getString(packageNameIndex);
			campaign.installClicked = cursor.getLong(installClickedIndex);
			// Only the exact value 1 reads as true, so any other stored integer reads as false.
			// The same rule applies to hide_engagement_notif below.
			campaign.installed = cursor.getInt(installedIndex) == 1;
			campaign.clickUuid = cursor.getString(clickUuidIndex);
			campaign.viewUuid = cursor.getString(viewUuidIndex);
			campaign.creativeSetUuid = cursor.getString(creativeSetUuidIndex);
			campaign.targetingGroupUuid = cursor.getString(targetingGroupUuidIndex);
			campaign.clickUrl = cursor.getString(clickUrlIndex);
			campaign.viewUrl = cursor.getString(viewUrlIndex);
			campaign.campaignUuid = cursor.getString(campaignUuidIndex);
			campaign.usage = cursor.getLong(usageIndex);
			campaign.lastRewardTime = cursor.getLong(lastRewardTimeIndex);
			campaign.appName = cursor.getString(appNameIndex);
			// A missing app name is logged with a stack trace but the row is still kept in the
			// result.
			if (campaign.appName == null) {
				Logger.log("w", "SQLiteRepository",
						"Partner App name is null (" + campaign.packageName + "). This is used in user notification.",
						new Exception("Partner App name is null"));
			}
			campaign.installedAt = cursor.getLong(installedAtIndex);
			campaign.postInstallRewardCoins = cursor.getInt(postInstallRewardIndex);
			campaign.hideEngagementNotif = cursor.getInt(hideNotifIndex) == 1;

			String type = cursor.getString(campaignTypeIndex);
			// A null or empty campaign_type falls back to offerwall. After that default the type
			// is never empty, so campaignType always receives it.
			if (StringUtils2.isNullOrEmpty(type)) {
				type = "offerwall"; // default value
			}
			campaign.campaignType = StringUtils2.isNullOrEmpty(type) ? null : type;
			campaigns.put(campaign.packageName, campaign);
		}

		return campaigns;
	}

	/**
	 * Reads activity rows into a TreeSet. A null cursor yields an empty set, and the cursor is
	 * left for the caller to close.
	 */
	public static TreeSet parseActivityLogs(Cursor cursor) {
		TreeSet logs = new TreeSet();

		if (cursor != null) {
			int packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
			int startIndex = cursor.getColumnIndexOrThrow("start");
			int stopIndex = cursor.getColumnIndexOrThrow("stop");
			int isPartnerAppIndex = cursor.getColumnIndexOrThrow("is_partner_app");
			int isSendingIndex = cursor.getColumnIndexOrThrow("is_sending");
			int transactionIdIndex = cursor.getColumnIndexOrThrow("transaction_id");
			int updatedAtIndex = cursor.getColumnIndexOrThrow("updated_at");

			while (cursor.moveToNext()) {
				UsageInterval log = new UsageInterval(0);
				log.packageName = cursor.getString(packageNameIndex);
				log.start = cursor.getLong(startIndex);
				log.stop = cursor.getLong(stopIndex);
				log.isPartnerApp = cursor.getInt(isPartnerAppIndex) == 1;
				log.isSending = cursor.getInt(isSendingIndex) == 1;
				log.transactionId = cursor.getString(transactionIdIndex);
				log.updatedAt = cursor.getLong(updatedAtIndex);
				logs.add(log);
			}
		}

		return logs;
	}

	/**
	 * A null or empty collection schedules nothing. Only an exception raised while scheduling the
	 * task is caught here; errors inside the task are not seen by this method.
	 */
	public final void updatePartnerApps(final Collection partnerApps) {
		if (partnerApps != null) {
			if (!partnerApps.isEmpty()) {
				try {
					((JoExecutorScope) Executors2.executorScope.getValue()).io(new UpdatePartnerAppsTask(this, partnerApps));
				} catch (Exception e) {
					Logger.log("w", "SQLiteRepository", null, e);
				}
			}
		}
	}

	/**
	 * Sums seconds over levels up to and including upTo. For example, levels 1, 2 and 3 with 60,
	 * 120 and 300 seconds and upTo 2 give 180. An aggregate without GROUP BY returns one row even
	 * when nothing matches, so -1 comes from a null package, a null cursor or a failure.
	 */
	public final long getRewardSecondsUpTo(String packageName, int upTo) {
		if (packageName == null) {
			return -1;
		}

		Cursor cursor;
		try {
			SQLiteDatabase db = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase();
			String tableName = "RewardLevel";
			String[] columns = {"SUM(seconds)"};
			String selection = "package_name = ? AND level <= " + upTo;
			String[] selectionArgs = {packageName};
			cursor = db.query(tableName, columns, selection, selectionArgs,
					null, null, null);
			Throwable failure = null;
			try {
				if (cursor != null && cursor.moveToNext()) {
					return cursor.getLong(0);
				}
				return -1;
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return -1;
	}

	/**
	 * Builds a map from package name to ClickInfo, reading the package_name, installed_at, flags
	 * and seconds_sum columns. A duplicate package name keeps the last row. A null cursor gives an
	 * empty map.
	 */
	public static Map parseSecondsSums(Cursor cursor) {
		int packageNameIndex;
		int installedAtIndex;
		int flagsIndex;
		int secondsSumIndex;

		if (cursor == null) {
			return MapsKt.emptyMap();
		}

		HashMap clickInfos = new HashMap();
		packageNameIndex = cursor.getColumnIndexOrThrow("package_name");
		installedAtIndex = cursor.getColumnIndexOrThrow("installed_at");
		flagsIndex = cursor.getColumnIndexOrThrow("flags");
		secondsSumIndex = cursor.getColumnIndexOrThrow("seconds_sum");
		while (cursor.moveToNext()) {
			ClickInfo clickInfo = new ClickInfo(0);
			clickInfo.packageName = cursor.getString(packageNameIndex);
			clickInfo.installedAt = cursor.getLong(installedAtIndex);
			clickInfo.flags = cursor.getInt(flagsIndex);
			clickInfo.secondsSum = cursor.getLong(secondsSumIndex);
			clickInfos.put(cursor.getString(packageNameIndex), clickInfo);
		}

		return clickInfos;
	}

	/**
	 * Schedules storing of the reward levels on the io executor. A null or empty list is skipped.
	 */
	public final void saveRewardLevels(final List rewardLevels) {
		if (rewardLevels != null) {
			if (!rewardLevels.isEmpty()) {
				try {
					((JoExecutorScope) Executors2.executorScope.getValue()).io(new SaveRewardLevelsTask(this, rewardLevels));
				} catch (Exception e) {
					Logger.log("w", "SQLiteRepository", null, e);
				}
			}
		}
	}

	/**
	 * Unlike the other save methods this has no null check, so the list must be non-null. An empty
	 * list schedules nothing.
	 */
	public final void saveActivityLogs(final ArrayList activityLogs) {
		if (!activityLogs.isEmpty()) {
			try {
				((JoExecutorScope) Executors2.executorScope.getValue()).io(new SaveActivityLogsTask(this, activityLogs));
			} catch (Exception e) {
				Logger.log("w", "SQLiteRepository", null, e);
			}
		}
	}

	/**
	 * Schedules the clearing task. A scheduling failure is only logged, so callers cannot tell
	 * whether clearing was queued.
	 */
	public final void clearAll() {
		try {
			((JoExecutorScope) Executors2.executorScope.getValue()).io(new ClearAllTask(this));
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
	}

	/**
	 * Sums the value column, not seconds, for levels with from < level <= to. For example, with
	 * values 10, 20 and 30 at levels 1 to 3, from 1 and to 3 gives 50. A null package, a null
	 * cursor or a failure all give 0.
	 */
	public final long getRewardSecondsBetween(String packageName, int from, int to) {
		if (packageName == null) {
			return 0;
		}

		Cursor cursor;
		try {
			SQLiteDatabase db = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase();
			String tableName = "RewardLevel";
			String[] columns = {"SUM(value)"};
			String selection = "package_name = ? AND level > " + from + " AND level <= " + to;
			String[] selectionArgs = {packageName};
			cursor = db.query(tableName, columns, selection, selectionArgs,
					null, null, null);
			Throwable failure = null;
			try {
				if (cursor != null && cursor.moveToNext()) {
					return cursor.getLong(0);
				}
				return 0;
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return 0;
	}

	public final void savePartnerApps(final Collection partnerApps) {
		if (partnerApps != null) {
			if (!partnerApps.isEmpty()) {
				try {
					((JoExecutorScope) Executors2.executorScope.getValue()).io(new SavePartnerAppsTask(this, partnerApps));
				} catch (Exception e) {
					Logger.log("w", "SQLiteRepository", null, e);
				}
			}
		}
	}

	/**
	 * A null transaction id is ignored. Otherwise the sending flag update for that transaction is
	 * scheduled on the io executor.
	 */
	public final void updateSendingState(String transactionId, int isSending) {
		if (transactionId == null) {
			return;
		}

		try {
			((JoExecutorScope) Executors2.executorScope.getValue()).io(new UpdateSendingStateTask(this, isSending, transactionId));
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
	}

	/**
	 * Finds the highest level whose cumulative seconds fit within value.
	 */
	public final SortedEntry getRewardLevelForSeconds(String packageName, long value) {
		SortedEntry sortedEntry;
		if (packageName == null) {
			// bail early if any of the params is null
			return null;
		}

		Cursor cursor;
		try {
			SQLiteDatabase db = ((DatabaseHelper) databaseHelper$delegate.getValue()).getReadableDatabase();
			String tableName = "RewardLevel rlo";
			// The correlated subquery gives each row the running total of seconds up to its level.
			// For example, seconds 60, 120 and 300 give totals of 60, 180 and 480.
			String[] columns = {"rlo.*",
					"(" +
							"SELECT SUM(rl.seconds) FROM RewardLevel rl " +
							"WHERE rl.level <= rlo.level AND rl.package_name = rlo.package_name" +
							") AS cum_seconds"};
			// Keeps only rows whose running total is at most value. With the totals above, value
			// 200 keeps levels 1 and 2, and the descending order with LIMIT 1 returns level 2.
			// Value 30 matches nothing, so the method returns null.
			String selection = "rlo.package_name = ? AND cum_seconds <= " + value;
			String[] selectionArgs = {packageName};
			String orderBy = "rlo.level DESC LIMIT 1";
			cursor = db.query(tableName, columns, selection, selectionArgs,
					null, null, orderBy);
			Throwable failure = null;
			try {
				sortedEntry = (SortedEntry) CollectionsKt.firstOrNull(parseRewardLevels(cursor));
			} catch (Throwable t) {
				failure = t;
				throw t;
			} finally {
				CloseableKt.closeFinally(cursor, failure);
			}
			return sortedEntry;
		} catch (Exception e) {
			Logger.log("w", "SQLiteRepository", null, e);
		}
		return null;
	}
}
