package fr.pcsoft.wdjava.ui.style.degrade;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class IWDDegrade {

}
