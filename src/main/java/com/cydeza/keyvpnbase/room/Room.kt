package com.cydeza.keyvpnbase.room

import com.android.support.SupportApplication

/**
 * Holds the app's database. The screens read and write it on the main thread, so it allows that.
 */
class Room {
    companion object {
        private var database: ServerDatabase? = null
        private var application: SupportApplication? = null

        /**
         * Opened on first use, and again when the application instance has changed.
         */
        val db: ServerDatabase
            get() {
                val app = SupportApplication.getApplication()
                if (database == null || application !== app) {
                    database = androidx.room.Room.databaseBuilder(app, ServerDatabase::class.java, "master_server.db")
                        .allowMainThreadQueries().build()
                    application = app
                }
                return database!!
            }
    }
}
