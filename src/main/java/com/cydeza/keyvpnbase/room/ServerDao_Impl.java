/*
 * Stores and reads two SQLite tables through Room: `newserver`, mapped to MasterNewServerModel,
 * and `product`, mapped to BugVipProductMasterModel. Each write (batch insert or delete-all) runs
 * in its own transaction on the RoomDatabase passed to the constructor. Each read returns LiveData
 * whose query reruns whenever the invalidation tracker sees its table change, so writes made
 * through this class reach observers. Boolean fields are stored as 1 or 0 integers and null stays
 * SQL NULL. The insert binders and the cursor readers must agree on column names and order.
 */
package com.cydeza.keyvpnbase.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl implements ServerDao {
  // Database that every statement runs against; it also supplies the transactions used by the
  // write methods and the invalidation tracker the LiveData reads rely on.
  private final RoomDatabase __db;

  // One reusable compiled insert for `newserver`, used only by insert; it binds each model in turn
  // into the same statement.
  private final EntityInsertionAdapter<MasterNewServerModel> __insertionAdapterOfMasterNewServerModel;

  // Reusable compiled insert for `product`, used only by insertProduct.
  private final EntityInsertionAdapter<BugVipProductMasterModel> __insertionAdapterOfBugVipProductMasterModel;

  // Single compiled DELETE shared by all deleteAll calls; each use must be bracketed by acquire
  // and release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  // Only builds the adapters and shared statements; no SQL is compiled until a statement is first
  // acquired.
  public ServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterNewServerModel = new EntityInsertionAdapter<MasterNewServerModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated key, throw and stop the batch.
        // The order of this column list fixes bind indexes 1 to 8 used below.
        return "INSERT OR ABORT INTO `newserver` (`_id`,`CountryCode`,`CountryName`,`ServerType`,`SmartType`,`enable`,`groupname`,`groupShow`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterNewServerModel value) {
        // Each nullable field is checked first so a null becomes SQL NULL instead of failing on
        // unboxing into bindLong or bindString.
        if (value.getWebId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getWebId());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getServerType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServerType());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and null stays NULL;
        // the readers turn these back with != 0.
        final Integer _tmp;
        if (value.getSmartType() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSmartType() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getEnable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEnable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // groupname is bound at index 7, so it must stay seventh in the column list above.
        if (value.getGroupname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupname());
        }
        final Integer _tmp_2;
        if (value.getGroupShow() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getGroupShow() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfBugVipProductMasterModel = new EntityInsertionAdapter<BugVipProductMasterModel>(__db) {
      @Override
      public String createQuery() {
        // `check` needs backticks because CHECK is an SQL keyword. The column order fixes bind
        // indexes 1 to 9.
        return "INSERT OR ABORT INTO `product` (`goodsId`,`thirdPartyId`,`sort`,`name`,`costPrice`,`realMoney`,`remark`,`discount`,`check`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BugVipProductMasterModel value) {
        // All eight text fields are bound as strings, including costPrice, realMoney and discount.
        // A value such as "9.99" is stored and read back as text and never parsed here.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getThirdPartyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThirdPartyId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSort());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCostPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCostPrice());
        }
        if (value.getRealMoney() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRealMoney());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount());
        }
        // The same boolean-to-1/0 mapping as for the server flags, with null kept as NULL at index
        // 9.
        final Integer _tmp;
        if (value.getCheck() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheck() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes. The change invalidates `newserver`, and live
        // results from loadFastServerList, getServers and getServer re-query.
        final String _query = "DELETE FROM newserver";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties `product`. Observers of `fastProductList` receive an empty list.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<MasterNewServerModel> fastServerList) {
    // Checks the calling context against Room's transaction rules before any work starts.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes it commit as a unit: a conflict on the
    // third row also undoes the first two.
    __db.beginTransaction();
    try {
      // An empty list binds nothing and commits an empty transaction.
      __insertionAdapterOfMasterNewServerModel.insert(fastServerList);
      // Reached only if every row was inserted; an exception skips it, so endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertProduct(final List<BugVipProductMasterModel> productList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as insert, but into `product`; observers of fastProductList see
      // the rows only after the commit.
      __insertionAdapterOfBugVipProductMasterModel.insert(productList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // both inside the finally path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call but discarded, so callers cannot tell
      // an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteAll reuse it instead of compiling another.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAll, applied to the `product`
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MasterNewServerModel>> loadFastServerList() {
    // Because of SELECT * the column order is not fixed here, so each column index is looked up by
    // name below.
    final String _sql = "SELECT * FROM newserver";
    // Pooled query object with no arguments; it is held until the callable is collected, not
    // released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list ties the result to `newserver`: any write to it, through this class or not,
    // reruns call() and posts a new list. The false flag means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newserver"}, false, new Callable<List<MasterNewServerModel>>() {
      @Override
      public List<MasterNewServerModel> call() throws Exception {
        // Runs the bound query with no cancellation signal; the cursor is read fully below and
        // then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the table lacks a column the model needs, so the schema must keep all eight
          // names.
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerType");
          final int _cursorIndexOfSmartType = CursorUtil.getColumnIndexOrThrow(_cursor, "SmartType");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupShow = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShow");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<MasterNewServerModel> _result = new ArrayList<MasterNewServerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterNewServerModel _item;
            final Integer _tmpWebId;
            // isNull is checked first because getInt reads NULL as 0, which would make a missing
            // id look like 0.
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWebId = null;
            } else {
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            }
            final String _tmpCountryCode;
            // getString already returns null for a NULL column, so string fields need no separate
            // check.
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final Integer _tmpServerType;
            if (_cursor.isNull(_cursorIndexOfServerType)) {
              _tmpServerType = null;
            } else {
              _tmpServerType = _cursor.getInt(_cursorIndexOfServerType);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSmartType);
            }
            final Boolean _tmpSmartType;
            if (_tmp == null) {
              _tmpSmartType = null;
            } else {
              // Any nonzero value counts as true: 1 or 2 read as true, 0 as false, NULL as null.
              _tmpSmartType = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Boolean _tmpEnable;
            if (_tmp_1 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_1 != 0;
            }
            final String _tmpGroupname;
            _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGroupShow)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroupShow);
            }
            final Boolean _tmpGroupShow;
            if (_tmp_2 == null) {
              _tmpGroupShow = null;
            } else {
              _tmpGroupShow = _tmp_2 != 0;
            }
            // Arguments are passed by position, so this order must match the MasterNewServerModel
            // constructor.
            _item = new MasterNewServerModel(_tmpWebId,_tmpCountryCode,_tmpCountryName,_tmpServerType,_tmpSmartType,_tmpEnable,_tmpGroupname,_tmpGroupShow);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every rerun, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only here, when the callable is collected, because every rerun
        // after a table change reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MasterNewServerModel>> getServers(final int typeServer) {
    // Rows whose ServerType is NULL never match, since NULL = ? is not true in SQL. A change to
    // any `newserver` row still reruns this query, even one of another type.
    final String _sql = "SELECT * FROM newserver WHERE ServerType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeServer is bound once, when the LiveData is built; asking for another type needs a new
    // call and a new LiveData.
    _statement.bindLong(_argIndex, typeServer);
    return __db.getInvalidationTracker().createLiveData(new String[]{"newserver"}, false, new Callable<List<MasterNewServerModel>>() {
      @Override
      public List<MasterNewServerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerType");
          final int _cursorIndexOfSmartType = CursorUtil.getColumnIndexOrThrow(_cursor, "SmartType");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupShow = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShow");
          // Same name-based mapping as loadFastServerList, applied only to the filtered rows.
          final List<MasterNewServerModel> _result = new ArrayList<MasterNewServerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterNewServerModel _item;
            final Integer _tmpWebId;
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWebId = null;
            } else {
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            }
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final Integer _tmpServerType;
            if (_cursor.isNull(_cursorIndexOfServerType)) {
              _tmpServerType = null;
            } else {
              _tmpServerType = _cursor.getInt(_cursorIndexOfServerType);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSmartType);
            }
            final Boolean _tmpSmartType;
            if (_tmp == null) {
              _tmpSmartType = null;
            } else {
              _tmpSmartType = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Boolean _tmpEnable;
            if (_tmp_1 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_1 != 0;
            }
            final String _tmpGroupname;
            _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGroupShow)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroupShow);
            }
            final Boolean _tmpGroupShow;
            if (_tmp_2 == null) {
              _tmpGroupShow = null;
            } else {
              _tmpGroupShow = _tmp_2 != 0;
            }
            // Built with the same positional order as the other readers.
            _item = new MasterNewServerModel(_tmpWebId,_tmpCountryCode,_tmpCountryName,_tmpServerType,_tmpSmartType,_tmpEnable,_tmpGroupname,_tmpGroupShow);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MasterNewServerModel> getServer(final int vWebId) {
    // The filter is on `_id`, read into the model as webId.
    final String _sql = "SELECT * FROM newserver WHERE  _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vWebId);
    // Reruns on any change to `newserver`, so the single value is refreshed even when another row
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newserver"}, false, new Callable<MasterNewServerModel>() {
      @Override
      public MasterNewServerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerType");
          final int _cursorIndexOfSmartType = CursorUtil.getColumnIndexOrThrow(_cursor, "SmartType");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupShow = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShow");
          final MasterNewServerModel _result;
          // Only the first matching row is read; if several rows share the id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpWebId;
            if (_cursor.isNull(_cursorIndexOfWebId)) {
              _tmpWebId = null;
            } else {
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            }
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final Integer _tmpServerType;
            if (_cursor.isNull(_cursorIndexOfServerType)) {
              _tmpServerType = null;
            } else {
              _tmpServerType = _cursor.getInt(_cursorIndexOfServerType);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSmartType);
            }
            final Boolean _tmpSmartType;
            if (_tmp == null) {
              _tmpSmartType = null;
            } else {
              _tmpSmartType = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnable);
            }
            final Boolean _tmpEnable;
            if (_tmp_1 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_1 != 0;
            }
            final String _tmpGroupname;
            _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGroupShow)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroupShow);
            }
            final Boolean _tmpGroupShow;
            if (_tmp_2 == null) {
              _tmpGroupShow = null;
            } else {
              _tmpGroupShow = _tmp_2 != 0;
            }
            _result = new MasterNewServerModel(_tmpWebId,_tmpCountryCode,_tmpCountryName,_tmpServerType,_tmpSmartType,_tmpEnable,_tmpGroupname,_tmpGroupShow);
          } else {
            // With no matching row the LiveData emits null, and it does the same after deleteAll,
            // so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BugVipProductMasterModel>> fastProductList() {
    final String _sql = "SELECT * FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Depends only on `product`, so insertProduct and deleteAllProduct trigger reruns while server
    // writes do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<BugVipProductMasterModel>>() {
      @Override
      public List<BugVipProductMasterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfThirdPartyId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfRealMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "realMoney");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
          // An empty `product` table gives an empty list, the value observers receive after
          // deleteAllProduct.
          final List<BugVipProductMasterModel> _result = new ArrayList<BugVipProductMasterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BugVipProductMasterModel _item;
            final String _tmpGoodsId;
            // Every text field is read as is, and NULL comes back as null; price and discount
            // strings are passed on unparsed.
            _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            final String _tmpThirdPartyId;
            _tmpThirdPartyId = _cursor.getString(_cursorIndexOfThirdPartyId);
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCostPrice;
            _tmpCostPrice = _cursor.getString(_cursorIndexOfCostPrice);
            final String _tmpRealMoney;
            _tmpRealMoney = _cursor.getString(_cursorIndexOfRealMoney);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpDiscount;
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheck)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheck);
            }
            final Boolean _tmpCheck;
            if (_tmp == null) {
              _tmpCheck = null;
            } else {
              // check is decoded like the server flags: nonzero is true, 0 is false, NULL is null.
              _tmpCheck = _tmp != 0;
            }
            // Positional arguments must match the BugVipProductMasterModel constructor order,
            // which mirrors the insert column list.
            _item = new BugVipProductMasterModel(_tmpGoodsId,_tmpThirdPartyId,_tmpSort,_tmpName,_tmpCostPrice,_tmpRealMoney,_tmpRemark,_tmpDiscount,_tmpCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is collected, since each rerun of the
        // product query reuses it.
        _statement.release();
      }
    });
  }
}
