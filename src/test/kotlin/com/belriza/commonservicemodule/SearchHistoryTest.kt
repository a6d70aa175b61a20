/*
 * Checks the search history kept by SearchViewModel. Three inserts with one repeat must read back
 * newest first, with each text once. After each call the test waits for the view model's
 * coroutines. It then idles the main looper so a value posted to the LiveData is delivered before
 * it is read.
 */
package com.belriza.commonservicemodule

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.sereach.viewmodel.SearchViewModel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @After
    fun reset() = com.belriza.studious.TestSupport.resetRouter()

    /** Waits for the view model's database work, which runs on Dispatchers.IO. */
    private fun settle(viewModel: ViewModel) = runBlocking {
        // Joins only the launches running when the list is taken; work started afterwards is not
        // awaited.
        viewModel.viewModelScope.coroutineContext.job.children.toList().joinAll()
    }

    @Test
    fun searchHistoryShowsTheNewestFirstAndEachTextOnce() {
        val viewModel = SearchViewModel()
        // Empties history left in the shared database by earlier runs.
        viewModel.deleteAllHistory()
        settle(viewModel)
        // The second "kotlin" is stored with a later time than "room". The history therefore reads
        // kotlin, then room, with kotlin once.
        for (text in listOf("kotlin", "room", "kotlin")) {
            Thread.sleep(2) // a later search gets a later time
            viewModel.insertHistory(text)
            settle(viewModel)
        }

        viewModel.getHistorySearch()
        settle(viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("kotlin", "room"), viewModel.getHistoryLiveData().value!!.map { it.searchName })
    }
}
