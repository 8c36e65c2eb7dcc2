/*
 * Empty class with no members and no behaviour.
 */
package fr.pcsoft.wdjava.media;

class Spare {
}
