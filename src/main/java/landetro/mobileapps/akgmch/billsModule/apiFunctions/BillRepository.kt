/*
 * Fetches the bills of one reg no through ApiHelper. It passes callOr a default BillsResponse with
 * code 195 and an empty list.
 */
package landetro.mobileapps.akgmch.billsModule.apiFunctions

import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class BillRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gBills(regNo: String): BillsResponse =
        callOr(BillsResponse()) { apiHelper.gBills(regNo) }
}
