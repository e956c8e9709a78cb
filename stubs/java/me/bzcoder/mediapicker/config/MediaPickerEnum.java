/* Stand-in for SmartMediaPicker's picker kinds, which no registry serves: PHOTO_PICKER opens the gallery without offering the camera. */
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    PHOTO_PICKER
}
