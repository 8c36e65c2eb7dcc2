package fr.pcsoft.wdjava.core.application;

/** A permission the application needs was not granted. */
public class PermissionException extends RuntimeException {
    public PermissionException(String permission) { super("Permission refusée : " + permission); }
}
