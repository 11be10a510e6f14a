package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's e-book database (one instance per process).
 */
@Database(entities = [EBook::class], version = 1, exportSchema = false)
abstract class EBookDataBase : RoomDatabase() {

    abstract fun eBookDao(): EBookDao

    companion object {
        @Volatile
        private var instance: EBookDataBase? = null

        @JvmStatic
        fun getInstance(context: Context): EBookDataBase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, EBookDataBase::class.java, "ebook.db")
                    .build().also { instance = it }
            }
    }
}
