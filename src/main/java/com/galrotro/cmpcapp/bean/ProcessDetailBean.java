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

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public PersonBean getCreator() {
        return creator;
    }

    public void setCreator(PersonBean creator) {
        this.creator = creator;
    }

    public PersonBean getProcessman() {
        return processman;
    }

    public void setProcessman(PersonBean processman) {
        this.processman = processman;
    }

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
