package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * The estate choice made step by step in the building picker: garden, then building (ridgepole),
 * unit, floor and room. getId and getName give the deepest level chosen so far.
 */
public class GardenScreenBean implements Serializable {

    private String gardenId;
    private String gardenName;
    private String ridgepoleId;
    private String ridgepoleName;
    private String unitId;
    private String unitName;
    private String floorId;
    private String floorName;
    private String roomId;
    private String roomName;

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public void setRidgepoleId(String ridgepoleId) {
        this.ridgepoleId = ridgepoleId;
    }

    public void setRidgepoleName(String ridgepoleName) {
        this.ridgepoleName = ridgepoleName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Id of the deepest level chosen: room, floor, unit, building, else the garden.
     */
    public String getId() {
        if (roomId != null) {
            return roomId;
        }
        if (floorId != null) {
            return floorId;
        }
        if (unitId != null) {
            return unitId;
        }
        if (ridgepoleId != null) {
            return ridgepoleId;
        }
        return gardenId;
    }

    /**
     * The garden name followed by the names of the levels chosen below it, e.g. "碧桂园1单元3层301".
     */
    public String getName() {
        StringBuilder name = new StringBuilder();
        if (gardenName != null) {
            name.append(gardenName);
        }
        if (ridgepoleId != null && ridgepoleName != null) {
            name.append(ridgepoleName);
        }
        if (unitId != null && unitName != null) {
            name.append(unitName);
        }
        if (floorId != null && floorName != null) {
            name.append(floorName);
        }
        if (roomId != null && roomName != null) {
            name.append(roomName);
        }
        return name.toString();
    }
}
