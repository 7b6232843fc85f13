/*
 * Stand-in for FirebaseInstanceId of the push library (firebase-iid), whose token comes from the
 * push service through Google Play services: neither can be reached here, and without a
 * FirebaseApp the library's getInstance() throws. Only the member the app calls: it hands the app
 * a token made locally, once per process. The build drops the library's class for this one; the
 * rest of the library (InstanceIdResult, the messaging service) is the served package.
 */
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val localId = UUID.randomUUID().toString().replace("-", "").substring(0, 22)
    private val localToken = localId + ":" + UUID.randomUUID().toString().replace("-", "")

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(object : InstanceIdResult {
            override fun getId(): String = localId
            override fun getToken(): String = localToken
        })

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
