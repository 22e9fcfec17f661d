/*
 * Looks up the raw model resource for an augmented-image id and builds a Pose from an ARCore
 * image's center.
 */
package com.zalderio.vikelaialibraryguide.utils

import com.google.ar.core.AugmentedImage
import com.google.ar.core.Pose
import com.zalderio.vikelaialibraryguide.R

object ArModel {
    fun getCustomPose(image: AugmentedImage): Pose {
        // Builds a new Pose from the center pose's translation and rotation quaternion.
        return Pose(image.centerPose.translation, image.centerPose.rotationQuaternion)
    }

    fun getRawModel(id:String): Int{
        // Ids are matched as exact strings. Any unmatched id, such as "4017", returns 0, which
        // Android never uses as a resource id, so it signals that there is no model.
        return when(id){
            // 4016 shares the 4094 model
            "4016" -> R.raw._4094
            "4061" -> R.raw._4061
            "4084" -> R.raw._4084
            "4088" -> R.raw._4088
            "4094" -> R.raw._4094
            "5001" -> R.raw._5001
            "5034" -> R.raw._5034
            "5052" -> R.raw._5052
            "5061" -> R.raw._5061
            "5100" -> R.raw._5100
            else -> 0
        }
    }
}
