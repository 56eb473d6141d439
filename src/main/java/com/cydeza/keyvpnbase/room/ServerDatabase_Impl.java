/*
 * Builds the SQLite open helper Room uses. On first creation it runs createAllTables, and on each
 * open it hands the connection to Room and starts change tracking. It reports every schema as
 * valid. clearAllTables empties both tables in one transaction, and getServerDao creates the
 * single DAO lazily.
 */
package com.cydeza.keyvpnbase.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Creates the two tables ServerDao_Impl reads and writes, and tells Room's invalidation tracker
 * about them so its LiveData queries re-run after writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDatabase_Impl extends ServerDatabase {
  private volatile ServerDao _serverDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1, with the identity string that RoomOpenHelper stores on creation and compares on
    // later opens; a changed string fails the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column names must match what ServerDao_Impl reads and writes, and _id and goodsId
        // are the primary keys, so no two rows in a table can share one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newserver` (`_id` INTEGER, `CountryCode` TEXT, `CountryName` TEXT, `ServerType` INTEGER, `SmartType` INTEGER, `enable` INTEGER, `groupname` TEXT, `groupShow` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`goodsId` TEXT, `thirdPartyId` TEXT, `sort` TEXT, `name` TEXT, `costPrice` TEXT, `realMoney` TEXT, `remark` TEXT, `discount` TEXT, `check` INTEGER, PRIMARY KEY(`goodsId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `newserver`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigning mDatabase lets RoomDatabase use this connection, and the tracker then sets up
        // its change tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always passes, so a table whose columns differ from the CREATE statements is not caught
        // here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "master_server_v1", "master_server_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The view and shadow-table maps are empty, and only these two tables are tracked, so a write
    // to either re-runs the LiveData queries that read it.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "newserver", "product");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newserver`");
      _db.execSQL("DELETE FROM `product`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ServerDao getServerDao() {
    // The volatile field lets the fast path skip the lock, and the recheck inside synchronized
    // stops two threads from each creating a DAO.
    if (_serverDao != null) {
      return _serverDao;
    }
    synchronized (this) {
      if (_serverDao == null) {
        _serverDao = new ServerDao_Impl(this);
      }
      return _serverDao;
    }
  }
}
