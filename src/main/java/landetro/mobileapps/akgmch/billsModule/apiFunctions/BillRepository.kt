package landetro.mobileapps.akgmch.billsModule.apiFunctions

import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var billsResponse = BillsResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gBills(regNo: String): BillsResponse {
        try {
            withContext(Dispatchers.IO) { billsResponse = apiHelper.gBills(regNo) }
        } catch (e: Exception) {
            billsResponse = BillsResponse()
        }
        return billsResponse
    }
}
