/*
 * Service layer over the JPA MisCurrency repository: four CRUD pass-throughs plus
 * findCurrencyByPush, which returns whatever the repository's push query selects.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.MisCurrency;
import com.zalnerio.lian2345.repository.jparepository.MisCurrencyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JpaMisCurrencyService {

    /**
     * Autowired by type; the class declares no constructor, so Spring sets this field
     * reflectively.
     */
    @Autowired
    private MisCurrencyRepository misCurrencyRepository;

    public MisCurrency findOne(Integer id) {
        return misCurrencyRepository.findOne(id);
    }
    public List<MisCurrency> findAll() {
        return misCurrencyRepository.findAll();
    }

    public void delete(Integer id) {
        misCurrencyRepository.delete(id);
    }
    public void save(MisCurrency misCurrency) {
        misCurrencyRepository.save(misCurrency);
    }

    /**
     * Takes no argument, so the selection rule lives wholly in the repository method.
     */
    public List<MisCurrency> findCurrencyByPush() {
        return misCurrencyRepository.findCurrencyByPush();
    }

}
