/*
 * Holds one approval item: its own id, processId, processingStatus, objId, processType and two
 * people, creator and processman, each with an id and a name. The outer fields have getters only,
 * while the nested PersonBean also has setters, so a caller can build one by hand.
 */
package com.galrotro.cmpcapp.bean;

/**
 * A process (approval) item handed over by a web page, parsed from JSON.
 */
public class ProcessDetailBean {

    private String id;
    private String processId;
    private String processingStatus;
    private String objId;
    private String processType;
    private PersonBean creator;
    private PersonBean processman;

    public String getId() {
        return id;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public String getObjId() {
        return objId;
    }

    public String getProcessType() {
        return processType;
    }

    public PersonBean getCreator() {
        return creator;
    }

    public PersonBean getProcessman() {
        return processman;
    }

    /**
     * Unlike the outer class, this type has setters, so code can fill in or change the creator or
     * processman after parsing.
     */
    public static class PersonBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
