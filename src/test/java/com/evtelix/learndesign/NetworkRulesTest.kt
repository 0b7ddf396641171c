/*
 * Checks that launch sends a good backend answer into the bound LiveData and sends every other
 * code or thrown exception into errorData, with loading switched off. Each test reseeds the server
 * and clears the saved token first, then waits on LiveData with await.
 */
package com.evtelix.learndesign

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseResult
import com.evtelix.learndesign.ui.viewmodel.EmptyViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BaseViewModel.launch and RetrofitManager's headers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @Before
    fun setUp() {
        TestServer.reset()
        MyCacheUtil.token = ""
    }

    /**
     * Runs one call with the given token and returns its error code, asserting on the way that no
     * data was bound and that loading ended false.
     */
    private fun errorCodeOf(token: String, call: suspend EmptyViewModel.() -> BaseResult<Any>): Int? {
        MyCacheUtil.token = token
        val vm = EmptyViewModel()
        val data = MutableLiveData<Any>()
        vm.launch({ vm.call() }, data)
        val error = vm.errorData.await()
        assertNull(data.value)
        assertEquals(false, vm.loadingStatus.value)
        return error.errorCode
    }

    @Test
    fun code200DeliversDataAndTheSavedTokenIsSent() {
        MyCacheUtil.token = "seed-token-1001"
        val vm = EmptyViewModel()
        val bound = MutableLiveData<Any>()
        vm.launch({ vm.mService.getUserInfo() }, bound)
        bound.await()
        assertNull(vm.errorData.value)
    }

    @Test
    fun otherCodesAndFailuresGoToErrorData() {
        assertEquals(501, errorCodeOf("") { mService.getUserInfo() })
        assertEquals(502, errorCodeOf("no-such-token") { mService.getUserInfo() })
        assertEquals(500, errorCodeOf("") { mService.exchangeCode("WRONG") })
        // An exception thrown before any answer arrives still reaches errorData, here with code
        // -1.
        assertEquals(-1, errorCodeOf("") { throw SocketTimeoutException() })
    }

    @Test
    fun namedLaunchWithoutShowFailKeepsErrorDataQuiet() {
        val vm = EmptyViewModel()
        val done = MutableLiveData<Boolean>()
        // The first launch fails with showFail false, and its error must stay out of errorData
        // while the second call succeeds.
        vm.launch(block = { vm.mService.exchangeCode("WRONG") }, showFail = false)
        vm.launch(block = { vm.mService.bindingSb() }, success = done)
        done.await()
        assertNull(vm.errorData.value)
    }
}
