package fr.pcsoft.wdjava.notification;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDNotification {

}
