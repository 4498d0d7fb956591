package iam.ain.aincard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream

class Image : AppCompatActivity() {
    var context: Context = this


    /**
     * This method is to launch gallery, to access the app storage and get image
     */
    fun launchGallery(ac:Activity) {
        val intent = Intent()

        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        // Request code 71 is the value the caller's onActivityResult must check to get the picked
        // image.
        ac.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 71)
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {

        // These compressed bytes are never read; insertImage stores the Bitmap on its own.
        val bytes = ByteArrayOutputStream()
        //Compress the bitmap from our image variable to the stream bytes
        // Quality is a compression scheme from 0 - 100
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        //declare path and try to insert image
        val path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null)
        // insertImage returns null when the image could not be stored, and so does this.
        return path?.let { Uri.parse(it) }

    }
    fun getCameraId(context: Context): String? {


        // Uses a CameraManager held by MainActivity; the cast fails if that value is not a
        // CameraManager.
        val camManager = MainActivity.camManager as CameraManager
        try {
            //getting a list of camera id's on the device
            val cameraId = camManager.getCameraIdList()


            //looping through the available items
            for (id in cameraId) {
                val cc = camManager.getCameraCharacteristics(id)
                //The characteristics of a given camera. For more details,
                // see CameraCharacteristics.
                //get the camera Id which matches with the lens of back camera
                val facing = cc.get(CameraCharacteristics.LENS_FACING)
                // Returns the first back-facing camera in list order; cameras that report no lens
                // facing are skipped.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            //printing the stackTrace of the functions that are invoked within camera methods.
        }

        return null //returns null if the back camera is not found
    }

    // Enciende o apaga la linterna de la cámara trasera; sin cámara trasera no hace nada.
    fun prenderLuz(prende: Boolean){
        val cameraId = getCameraId(context) ?: return
        (MainActivity.camManager as CameraManager).setTorchMode(cameraId, prende)
    }

    fun checkFlashAvailable() : Boolean{
        // Only says whether the device has a flash, not whether a back camera exists.
        return context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

}
