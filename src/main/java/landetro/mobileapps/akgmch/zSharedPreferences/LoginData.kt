/*
 * Keeps the logged-in user's profile and the login flag as typed key-value pairs in the private
 * preferences file named LoginData. saveUser writes all ten profile fields in one edit, and each
 * getter reads one key back. The login flag is written on its own, so it can change without
 * touching the profile.
 */
package landetro.mobileapps.akgmch.zSharedPreferences

import android.content.Context

/**
 * The logged-in user and the login status, kept in the app's private preferences. Getters give
 * -1, "" or false for anything not stored yet.
 */
class LoginData(context: Context) {
    /**
     * Within the app, the same file name gives the same stored data from any context, so a new
     * LoginData sees what another instance wrote.
     */
    private val prefs = context.getSharedPreferences("LoginData", Context.MODE_PRIVATE)

    /**
     * apply() updates memory at once and writes to disk in the background, so a read made just
     * after it already sees the value.
     */
    fun putUserLoginStatus(status: Boolean) = prefs.edit().putBoolean(LOGIN_STATUS, status).apply()
    fun getUserLoginStatus(): Boolean = prefs.getBoolean(LOGIN_STATUS, false)

    /** Stores the user as login answers it, and again after the profile is edited. */
    fun saveUser(
        userId: Int, name: String, mobileNo: String, regNo: String, isAdmin: Boolean,
        age: Int, gender: Int, place: String, houseName: String, profileImage: String
    ) = prefs.edit()
        .putInt(USER_ID, userId).putString(NAME, name).putString(MOBILE_NO, mobileNo)
        .putString(REG_NO, regNo).putBoolean(IS_ADMIN, isAdmin).putInt(AGE, age)
        .putInt(GENDER, gender).putString(PLACE, place).putString(HOUSE_NAME, houseName)
        .putString(PROFILE_IMAGE, profileImage).apply()

    fun getUserID(): Int = prefs.getInt(USER_ID, -1)
    fun getUserName(): String = text(NAME)
    fun getMobileNo(): String = text(MOBILE_NO)
    fun getRegNo(): String = text(REG_NO)
    fun getIsAdmin(): Boolean = prefs.getBoolean(IS_ADMIN, false)
    fun getAge(): Int = prefs.getInt(AGE, -1)
    fun getGender(): Int = prefs.getInt(GENDER, -1)
    fun getPlace(): String = text(PLACE)
    fun getHouseName(): String = text(HOUSE_NAME)
    fun getProfileImage(): String = text(PROFILE_IMAGE)

    private fun text(key: String) = prefs.getString(key, "") ?: ""

    /**
     * These names are the stored keys; renaming one hides any value saved under the old name.
     */
    private companion object {
        const val LOGIN_STATUS = "LoginStatus"
        const val USER_ID = "UserId"
        const val NAME = "Name"
        const val MOBILE_NO = "MobileNo"
        const val REG_NO = "RegNo"
        const val IS_ADMIN = "IsAdmin"
        const val AGE = "Age"
        const val GENDER = "Gender"
        const val PLACE = "Place"
        const val HOUSE_NAME = "HouseName"
        const val PROFILE_IMAGE = "ProfileImage"
    }
}
