package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Room data access for the e_book table. Reads come back as RxJava Flowable or Single, writes run
 * on the calling thread, and every query except the full list selects rows by book_id.
 */
@Dao
interface EBookDao {

    @Query("SELECT * FROM e_book ORDER BY id DESC")
    fun getEBooks(): Flowable<List<EBook>>

    /**
     * REPLACE removes a row that clashes on a key constraint before inserting, so inserting the
     * same book again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEBook(product: EBook)

    @Query("delete from e_book where book_id = :bookId")
    fun delete(bookId: String)

    @Query("SELECT * FROM e_book WHERE book_id = :bookId")
    fun getEBookById(bookId: String): Single<EBook>

    @Query("SELECT sum(id) from e_book")
    fun getCacheSize(): Single<Long>

    @Query("update e_book set percent = :percent,total = :total WHERE book_id =:bookId")
    fun updateEBookProgress(percent: Long, total: Long, bookId: String)

    @Query("update e_book set status = :status WHERE book_id =:bookId")
    fun updateEBookStatus(bookId: String, status: Int)


}
