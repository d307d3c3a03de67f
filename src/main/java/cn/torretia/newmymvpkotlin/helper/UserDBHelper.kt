/*
 * Keeps four kinds of records in one local SQLite file: notepad entries, image recognition
 * history, and sent and received host data, each in its own table. Every public call opens the
 * shared write handle through openWriteLink, runs one query or change, then closes it through
 * closeLink, so callers need no setup and the calls lock on the instance so they do not overlap.
 * Each insert method is an upsert: it scans its table for a row with the same id, then updates
 * that row or inserts a new one. Send and receive data lists are turned into JSON text with Gson
 * inside a {"list": ...} wrapper and parsed back on read.
 */
package cn.torretia.newmymvpkotlin.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.ImageRecognizeHistoryData
import cn.torretia.newmymvpkotlin.data.JsonData
import cn.torretia.newmymvpkotlin.data.NotepadBean
import cn.torretia.newmymvpkotlin.data.SendReceiveData
import cn.torretia.newmymvpkotlin.tool.showLog

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Opens the file with no cursor factory and the version below; SQLiteOpenHelper calls onCreate
 * only when the file does not exist yet.
 */
class UserDBHelper(context: Context) :
    SQLiteOpenHelper(context, dbNAME, null, dbVERSION) {
    companion object {
        /**
         * Built on first access from the application context; Kotlin's default lazy mode lets only
         * one thread create it, so all callers share one helper.
         */
        val userDBHelper by lazy {
            UserDBHelper(AppClient.appContext)
        }
        /** Call form of userDBHelper; the JVM name differs from the property getter's. */
        @JvmName("userDBHelperInstance") fun getUserDBHelper() = userDBHelper
        private val dbNAME = "user.db"
        /**
         * SQLiteOpenHelper calls onUpgrade when this number is raised on an existing file, and
         * onUpgrade does nothing, so tables created earlier keep their old columns.
         */
        private val dbVERSION: Int = 1
        private val tableNAME = "user_info"
        private val tableNameHistory = "user_info_history"
        private val tableNameSend = "user_info_send"
        private val tableNameReceive = "user_info_receive"

    }


    // One handle shared by every call, each of which closes it at its end, so the public calls
    // are synchronized: a receive saved on its own thread must not close the handle of a call
    // running on the main thread.
    private var db: SQLiteDatabase? = null
    /**
     * Reuses an open handle if one is held; otherwise it asks the shared userDBHelper for its
     * writable database.
     */
    private fun openWriteLink() {
        if (this.db == null) {
            this.db = userDBHelper.writableDatabase
        }
    }

    /**
     * Setting db to null after closing makes the next openWriteLink fetch a fresh handle instead
     * of reusing a closed one.
     */
    private fun closeLink() {
        db?.close()
        db = null
    }

    /**
     * Drops each table before creating it, so the file ends up with exactly these four schemas.
     * All text columns are NOT NULL, so a row with a null title, name or content fails to insert
     * and insert returns -1.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("DROP TABLE IF EXISTS $tableNAME;")
        val sql = "CREATE TABLE IF NOT EXISTS $tableNAME(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title VARCHAR NOT NULL," +
                "content VARCHAR NOT NULL" +
                ");"
        db?.execSQL(sql)
        db?.execSQL("DROP TABLE IF EXISTS $tableNameHistory;")
        val sql2 = "CREATE TABLE IF NOT EXISTS $tableNameHistory(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name VARCHAR NOT NULL," +
                "image VARCHAR NOT NULL," +
                "similarity VARCHAR NOT NULL," +
                "content VARCHAR NOT NULL" +
                ");"
        db?.execSQL(sql2)
        db?.execSQL("DROP TABLE IF EXISTS $tableNameSend;")
        val sql3 = "CREATE TABLE IF NOT EXISTS $tableNameSend(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hostName VARCHAR NOT NULL," +
                "content VARCHAR NOT NULL" +
                ");"
        db?.execSQL(sql3)
        db?.execSQL("DROP TABLE IF EXISTS $tableNameReceive;")
        val sql4 = "CREATE TABLE IF NOT EXISTS $tableNameReceive(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hostName VARCHAR NOT NULL," +
                "content VARCHAR NOT NULL" +
                ");"
        db?.execSQL(sql4)
    }

    /**
     * Empty body: a version change leaves every table and row as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Returns the update's row count when the id exists (1 for a match), otherwise insert's row
     * id, or -1 on failure, and 0 if no handle was opened. The id is written explicitly, so a new
     * row keeps data.id as its key; for example, data.id 7 on an empty table inserts row 7 and
     * returns 7.
     */
    @Synchronized
    fun insertNotepad(data: NotepadBean): Int {
        this.openWriteLink()
        val db = this.db
        var state = 0L
        if (db != null) {
            // No selection, so every row is read; the cost grows with table size.
            val cursor = db.query(
                tableNAME, null,
                null, null, null, null, null, null
            )
            var hasData = false
            // id is the primary key, so at most one row can match and the loop stops there.
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if (id == data.id) {
                    hasData = true
                    break
                }
            }
            // The cursor is closed before the write so it does not stay open on the handle that
            // closeLink closes.
            cursor?.close()
            val contentValues = ContentValues()
            contentValues.put("id", data.id)
            contentValues.put("title", data.title)
            contentValues.put("content", data.content)
            if (hasData) {
                state = db.update(
                    tableNAME, contentValues,
                    "id=?", arrayOf(data.id.toString())
                ).toLong()
            } else {
                state = db.insert(tableNAME, "", contentValues);

            }
        }
        // Runs on every path, including when no handle was opened, so no handle outlives the call.
        this.closeLink()
        // Row ids above Int.MAX_VALUE wrap when narrowed here.
        return state.toInt()
    }

    /**
     * No orderBy is given, so rows come back in whatever order SQLite returns them; an empty table
     * gives an empty list.
     */
    @Synchronized
    fun getUserNotepadList(): List<NotepadBean> {
        this.openWriteLink()
        val list = mutableListOf<NotepadBean>()
        val db = this.db
        if (db != null) {
            val cursor = db.query(
                tableNAME, null,
                null, null, null, null, null, null
            )
            while (cursor?.moveToNext() == true) {
                // Column names must match the ones created in onCreate; getColumnIndex returns -1
                // for an unknown name and the read then fails.
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val title = cursor.getString(cursor.getColumnIndex("title"))
                val content = cursor.getString(cursor.getColumnIndex("content"))
                val data = NotepadBean(id, title, content)
                list.add(data)
            }
            cursor?.close()
        }
        this.closeLink()
        return list
    }

    /**
     * delete returns the number of rows removed, 0 for an unknown id; state is null and logs
     * "null" if no handle was opened.
     */
    @Synchronized
    fun deleteUserNotepad(id: Long) {
        this.openWriteLink()
        val db = this.db
        val state = db?.delete(tableNAME, "id=?", arrayOf(id.toString()))
        showLog(state.toString(), "pppppppppppppppppppppppp")
        this.closeLink()
    }

    /**
     * Same upsert as insertNotepad, on the history table with its five columns; the return value
     * follows the same rules.
     */
    @Synchronized
    fun insertHistory(data: ImageRecognizeHistoryData): Int {
        this.openWriteLink()
        val db = this.db
        var state = 0L
        if (db != null) {
            val cursor = db.query(
                tableNameHistory, null,
                null, null, null, null, null, null
            )
            var hasData = false
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if (id == data.id) {
                    hasData = true
                    break
                }
            }
            cursor?.close()
            val contentValues = ContentValues()
            contentValues.put("id", data.id)
            contentValues.put("name", data.name)
            contentValues.put("image", data.image)
            contentValues.put("similarity", data.similarity)
            contentValues.put("content", data.content)
            if (hasData) {
                state = db.update(
                    tableNameHistory, contentValues,
                    "id=?", arrayOf(data.id.toString())
                ).toLong()
            } else {
                state = db.insert(tableNameHistory, "", contentValues);
            }
        }
        this.closeLink()
        return state.toInt()
    }

    /**
     * Reads every history row into a new data object, in SQLite's returned order.
     */
    @Synchronized
    fun getUserHistory(): List<ImageRecognizeHistoryData> {
        this.openWriteLink()
        val list = mutableListOf<ImageRecognizeHistoryData>()
        val db = this.db
        if (db != null) {
            val cursor = db.query(
                tableNameHistory, null,
                null, null, null, null, null, null
            )
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val image = cursor.getString(cursor.getColumnIndex("image"))
                val similarity = cursor.getString(cursor.getColumnIndex("similarity"))
                val content = cursor.getString(cursor.getColumnIndex("content"))
                val data = ImageRecognizeHistoryData(id, name, image, similarity, content)
                list.add(data)
            }
            cursor?.close()
        }
        this.closeLink()
        return list
    }

    /**
     * Removes the row with this id; an unknown id removes nothing and nothing is returned to show
     * it.
     */
    @Synchronized
    fun deleteUserHistory(id: Long) {
        this.openWriteLink()
        val db = this.db
        db?.delete(tableNameHistory, "id=?", arrayOf(id.toString()))
        this.closeLink()
    }

    /**
     * Upsert like insertNotepad, but the list is stored as JSON text in the content column.
     */
    @Synchronized
    fun insertSend(data: SendReceiveData): Int {
        this.openWriteLink()
        val db = this.db
        var state = 0L
        if (db != null) {
            val cursor = db.query(
                tableNameSend, null,
                null, null, null, null, null, null
            )
            var hasData = false
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if (id == data.id) {
                    hasData = true
                    break
                }
            }
            cursor?.close()
            val contentValues = ContentValues()
            contentValues.put("id", data.id)
            contentValues.put("hostName", data.hostName)
            val gson = GsonBuilder().create()
            // Gson turns a null dataList into the text null, which is stored as {"list":null} and
            // read back as a null list.
            val dataStr = gson.toJson(data.dataList)
            // Wrapped as {"list": [...]} so it can be read back as JsonData
            contentValues.put("content", "{\"list\":$dataStr}")
            if (hasData) {
                state = db.update(
                    tableNameSend, contentValues,
                    "id=?", arrayOf(data.id.toString())
                ).toLong()
            } else {
                state = db.insert(tableNameSend, "", contentValues);
            }
        }
        this.closeLink()
        return state.toInt()
    }

    /**
     * Each row's content is parsed from the wrapper JSON; a row whose text is not valid JSON makes
     * Gson throw and ends the whole read.
     */
    @Synchronized
    fun getUserSend(): List<SendReceiveData> {
        this.openWriteLink()
        val list = mutableListOf<SendReceiveData>()
        val db = this.db
        if (db != null) {
            val cursor = db.query(
                tableNameSend, null,
                null, null, null, null, null, null
            )
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val hostName = cursor.getString(cursor.getColumnIndex("hostName"))
                val content = cursor.getString(cursor.getColumnIndex("content"))
                val gson = Gson()
                // This parse works only for content stored in the wrapper format written by
                // insertSend. For example, a dataList serialised as [1,2] is stored as
                // {"list":[1,2]}, and jsonData.list reads it back.
                val jsonData = gson.fromJson(content, JsonData::class.java)
                val data = SendReceiveData(id, hostName, jsonData.list)
                list.add(data)
            }
            cursor?.close()
        }
        this.closeLink()
        return list
    }

    /**
     * Removes the sent row with this id; unknown ids are ignored.
     */
    @Synchronized
    fun deleteUserSend(id: Long) {
        this.openWriteLink()
        val db = this.db
        db?.delete(tableNameSend, "id=?", arrayOf(id.toString()))
        this.closeLink()
    }

    /**
     * Mirrors insertSend on the receive table, with the same return value rules.
     */
    @Synchronized
    fun insertReceive(data: SendReceiveData): Int {
        this.openWriteLink()
        val db = this.db
        var state = 0L
        if (db != null) {
            val cursor = db.query(
                tableNameReceive, null,
                null, null, null, null, null, null
            )
            var hasData = false
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                if (id == data.id) {
                    hasData = true
                    break
                }
            }
            cursor?.close()
            val contentValues = ContentValues()
            contentValues.put("id", data.id)
            contentValues.put("hostName", data.hostName)
            val gson = GsonBuilder().create()
            val dataStr = gson.toJson(data.dataList)
            // The same wrapper as insertSend, so getUserReceive can parse it with JsonData.
            contentValues.put("content", "{\"list\":$dataStr}")
            if (hasData) {
                state = db.update(
                    tableNameReceive, contentValues,
                    "id=?", arrayOf(data.id.toString())
                ).toLong()
            } else {
                state = db.insert(tableNameReceive, "", contentValues);
            }
        }
        this.closeLink()
        return state.toInt()
    }

    /**
     * Mirrors getUserSend on the receive table, with the same parse rules per row.
     */
    @Synchronized
    fun getUserReceive(): List<SendReceiveData> {
        this.openWriteLink()
        val list = mutableListOf<SendReceiveData>()
        val db = this.db
        if (db != null) {
            val cursor = db.query(
                tableNameReceive, null,
                null, null, null, null, null, null
            )
            while (cursor?.moveToNext() == true) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val hostName = cursor.getString(cursor.getColumnIndex("hostName"))
                val content = cursor.getString(cursor.getColumnIndex("content"))
                val gson = Gson()
                val jsonData = gson.fromJson(content, JsonData::class.java)
                val data = SendReceiveData(id, hostName, jsonData.list)
                list.add(data)
            }
            cursor?.close()
        }
        this.closeLink()
        return list
    }

    /**
     * Removes the received row with this id; unknown ids are ignored.
     */
    @Synchronized
    fun deleteUserReceive(id: Long) {
        this.openWriteLink()
        val db = this.db
        db?.delete(tableNameReceive, "id=?", arrayOf(id.toString()))
        this.closeLink()

    }
}
