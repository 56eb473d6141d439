package com.cydeza.keyvpnbase.room;

import androidx.room.RoomDatabase;

/**
 * The app's Room database; ServerDatabase_Impl creates its tables.
 */
public abstract class ServerDatabase extends RoomDatabase {
    public abstract ServerDao getServerDao();
}
