package luzd.qhry.fmchy.entity;

/**
 * Posted on EventBus when the birth date or the age to live to is set.
 */
public class RefreshMyLife {
    private final MyLifeModel model;

    public RefreshMyLife(MyLifeModel model) {
        this.model = model;
    }

    public MyLifeModel getModel() {
        return model;
    }
}
