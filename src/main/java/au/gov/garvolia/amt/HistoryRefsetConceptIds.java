/*
 * Lists three history reference-set concepts, each pairing a display name with a fixed UUID, and
 * offers membership checks against those names and UUIDs. Lookup lists of names, UUIDs and UUID
 * strings are built once when the enum initialises, in constant order. Each check scans the
 * caller's list for any match.
 */
package au.gov.garvolia.amt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public enum HistoryRefsetConceptIds {

    MAYBE_A ("Maybe a", "0c325625-6250-47d9-a370-246779b69fd4"),
    REPLACED_BY ("Replaced by", "e1703d6a-7016-4185-afaa-e2f72d0dbad4"),
    SAME_AS ("Same as", "f44bd22c-1869-4e29-b6c9-262840fcfc45");

    private final UUID uuid;
    private final String memberName;

    private HistoryRefsetConceptIds(final String aName, final String anUUIDAsString){
        this.memberName = aName;
        this.uuid = UUID.fromString(anUUIDAsString);
    }

    /**
     * Java creates enum constants before these static fields, so values() already holds all three
     * members when these lists are built.
     */
    private static final List<String> MEMBER_NAMES_LIST = initHierarchyMemberNames();
    private static final List<String> MEMBER_UUID_STRING_LIST = initHierarchyMemberUUIDSAsStrings();
    private static final List<UUID> MEMBER_UUID_LIST = initHierarchyMemberUUIDs();

    public UUID getUuid() { return this.uuid; }
    public String getUUIDAsString() { return this.uuid.toString(); }
    public String getMemberName() { return this.memberName; }

    /**
     * Returns true at the first matching UUID; an empty list gives false, and a null list throws
     * NullPointerException.
     */
    public static boolean containsOneOfTheseUUIDs(List<UUID> refsetUUIDList) {
        for (UUID refsetUUID : refsetUUIDList) {
            if (MEMBER_UUID_LIST.contains(refsetUUID)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Matching is exact string equality against UUID.toString output, which is lowercase, so an
     * uppercase form of a member UUID gives false.
     */
    public static boolean containsOneOfTheseUUIDStrings(List<String> refsetUUIDList) {
        for (String refsetUUID : refsetUUIDList) {
            if (MEMBER_UUID_STRING_LIST.contains(refsetUUID)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsNamedMember(String memberName) {
        return MEMBER_NAMES_LIST.contains(memberName);
    }

    /**
     * Returns the internal list itself, so a caller that changes it also changes the results of
     * later membership checks.
     */
    public static List<UUID> getHierarchyMemberUUIDs() { return MEMBER_UUID_LIST; }
    public static List<String> getHierarchyMemberUUIDSAsStrings() { return MEMBER_UUID_STRING_LIST; }

    private static List<UUID> initHierarchyMemberUUIDs() {
        List<UUID> uuidList = new ArrayList<UUID>();
        for (HistoryRefsetConceptIds member : HistoryRefsetConceptIds.values()) {
            uuidList.add(member.getUuid());
        }
        return uuidList;
    }

    private static List<String> initHierarchyMemberUUIDSAsStrings() {
           List<String> memberUUIDStringList = new ArrayList<String>();
           for (HistoryRefsetConceptIds hierarchyMember : HistoryRefsetConceptIds.values()) {
               memberUUIDStringList.add(hierarchyMember.getUUIDAsString());
           }
           return memberUUIDStringList;
       }

    private static List<String> initHierarchyMemberNames() {
        List<String> namesList = new ArrayList<String>();
        for (HistoryRefsetConceptIds member : HistoryRefsetConceptIds.values()) {
            namesList.add(member.getMemberName());
        }
        return namesList;
    }
}
