/*
 * Setter-only holder: a name plus separate creator and person records, each with id, name and
 * number. No getter exists, so its fields are read only by whatever serializes the object.
 */
package com.galrotro.cmpcapp.bean;

/**
 * 维护人, sent in belongPerson.
 */
public class BelongPerson {
    private String name;
    private CreatorBean creator;
    private PersonBean person;

    public void setName(String name) {
        this.name = name;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    /**
     * Same shape as PersonBean but a distinct type, so one can't be passed to the other's setter.
     */
    public static class CreatorBean {
        private String id;
        private String name;
        private String number;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class PersonBean {
        private String id;
        private String name;
        private String number;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
