/*
 * Handles a profile GraphRequest response. An error's j field goes to callback.b; otherwise the
 * JSON body is cached under the access token before callback.a receives it.
 */
package app.filter

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ProfileInformationCache
import com.facebook.internal.Utility

class ProfileFetchCallback (
    val callback: Utility.GraphMeRequestWithCacheCallback,
    val accessToken: String
) : GraphRequest.Callback {

    override fun a(response: GraphResponse) {
        val error = response.c
        if (error != null) {
            callback.b(error.j)
            return
        }
        // checkNotNull throws IllegalStateException if a response with no error also has no body.
        val jsonObject = checkNotNull(response.d)
        ProfileInformationCache.a.put(accessToken, jsonObject)
        callback.a(jsonObject)
    }
}
